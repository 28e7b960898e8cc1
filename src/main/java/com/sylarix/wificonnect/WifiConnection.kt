/*
 * Connects the device to a Wi-Fi network whose SSID and key arrive as intent extras, and shows
 * progress on one status line. On Android Q and later, values ending in "*#" are requested through
 * ConnectivityManager with a WifiNetworkSpecifier. Other values are only checked against the
 * current Wi-Fi, and the user is asked to connect by hand. Below Q it rebuilds a saved
 * WifiConfiguration through WifiManager and reconnects. Status changes go through wifiState, and
 * success posts navigationTo on a shared main-thread handler after delayMillis. Most state lives
 * in companion fields, so onCreate must assign tvWifiConnectionStatus before any state method
 * runs.
 */
package com.sylarix.wificonnect

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.sylarix.R
import com.sylarix.enums.NavigationFrom
import com.sylarix.tab.MainActivity
import com.sylarix.util.Config
import com.sylarix.util.Utility

class WifiConnection : AppCompatActivity() {
    var TAG: String? = "WiFi Connection"
    /**
     * Holds the SSID wrapped in literal double quotes, so an extra of MyNet is stored as "MyNet"
     * with the quotes, matching the quoted form WifiConfiguration uses.
     */
    var getSSID: String? = ""
    var getSSIDKey: String? = ""

    companion object {
        /**
         * Codes dispatched by wifiState; any other value only produces a "Connection failed!"
         * toast.
         */
        val WIFI_STATE_SEARCH = 0
        val WIFI_STATE_SUCCESS = 1
        val WIFI_STATE_REFRESH = 2
        val WIFI_STATE_ERROR = 3
        /**
         * Set true on success, and reset to false in onCreate and before MainActivity is opened.
         */
        var isConnectionStatus: Boolean = false
        /**
         * Assigned in onCreate; state methods throw if they run before that.
         */
        lateinit var tvWifiConnectionStatus: TextView
        var navigationFrom: NavigationFrom = NavigationFrom.NONE
        /**
         * Compared as a string: "1" makes navigationTo just finish the stored activity instead of
         * opening MainActivity.
         */
        var isLockConnection: String = "0"
        /**
         * 25000 ms, so the success message stays on screen for 25 seconds before navigation.
         */
        var delayMillis: Long = 25000
        /**
         * Assigned only on the Q-and-later specifier path; reading it before that path has run
         * throws.
         */
        lateinit var conManager: ConnectivityManager
        lateinit var conManagerCallBack: ConnectivityManager.NetworkCallback
        // Shared, because ConnectionListener reports success on an instance of its own.
        val navigationHandler = Handler(Looper.getMainLooper())
    }

    // action run when the wifi settings popup is confirmed; nothing to do
    private val navigateToSettingsScreen: Runnable = Runnable { }

    override fun onDestroy() {
        // Passing null drops every pending post, including a queued navigationTo. Because the
        // handler is shared, this clears posts made by any instance.
        navigationHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wifi_connection)
        // navigationTo and onBackPressed finish whatever activity is stored here.
        Config.storeActivity = this
        tvWifiConnectionStatus = findViewById(R.id.tv_wifi_connection_status)

        //getting intent extra values
        val intent = intent
        val bundle = intent.extras
        if (bundle != null) {
            // Checking the type first keeps a missing or foreign extra from throwing;
            // navigationFrom then keeps its previous companion value.
            if (bundle.getSerializable("navigationFrom") is NavigationFrom) {
                navigationFrom = bundle.getSerializable("navigationFrom") as NavigationFrom
            }
            // These casts throw if an extra is absent, since getString then returns null.
            isLockConnection = bundle.getString("isLockConnection") as String
            getSSID = "\"" + (bundle.getString("wifi_ssid") as String) + "\""
            getSSIDKey = "\"" + (bundle.getString("wifi_key") as String) + "\""
            isConnectionStatus = false
            Config.isNetworkSearchDialogDisplaying = "true"
            // Only starts when extras exist; without a bundle the screen shows only its close
            // button.
            startSearchProcess()
        }
        //close wifi connection status screen
        val btnCloseConnectionStatus = findViewById<Button>(R.id.btn_wifi_connection_back)
        btnCloseConnectionStatus.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })
    }

    /**
     * method to start connecting to the WiFi
     */
    fun startSearchProcess() {
        // Strips the quotes and marker for Config.SSID, so "Home*#" in quotes becomes Home.
        Config.SSID = getSSID?.removeSurrounding("\"")?.removeSuffix("*#")
        wifiState(WIFI_STATE_SEARCH, applicationContext, this,
            "Connecting WIFI with $getSSID"
        )
        // onCreate sets both fields before calling this, so they are non-null here.
        connectToWPAWiFi(getSSID!!, getSSIDKey!!)
    }

    /**
     * This method will create and save profile for WPA network and connect to the network
     *
     * @param ssid SSID of WiFi
     * @param pass Password of WiFi
     */
    fun connectToWPAWiFi(ssid: String, pass: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The "*#" marker must be present in both quoted fields to take the specifier path.
            // These fields hold the same values as the parameters when called from
            // startSearchProcess.
            if (getSSID != null && getSSID!!.contains("*#") && getSSIDKey != null && getSSIDKey!!.contains(
                    "*#"
                )
            ) {
                // The builder expects the raw name and passphrase, so the quotes and the marker
                // suffix are removed first.
                val specifier =
                    WifiNetworkSpecifier.Builder().setSsid(ssid.removeSurrounding("\"").removeSuffix("*#"))
                        .setWpa2Passphrase(pass.removeSurrounding("\"").removeSuffix(" *#")).build()
                val request = NetworkRequest.Builder().addTransportType(
                    NetworkCapabilities.TRANSPORT_WIFI
                ).setNetworkSpecifier(specifier).build()
                conManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                // onAvailable runs off the UI thread, hence runOnUiThread. bindProcessToNetwork
                // routes this process's traffic over the requested Wi-Fi even if it has no
                // internet.
                conManagerCallBack = object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        super.onAvailable(network)
                        Log.d("TAG", "onAvailable:$network")
                        conManager.bindProcessToNetwork(network)
                        runOnUiThread {
                            wifiState(
                                WIFI_STATE_SUCCESS,
                                applicationContext,
                                this@WifiConnection,
                                "Connection established with $ssid"
                            )
                        }
                    }
                }
                // The system asks the user to approve the specified network before onAvailable can
                // fire.
                conManager.requestNetwork(request, conManagerCallBack)
            } else {
                // Utility.getConnectedWifiNameAndStatus is called twice. Its first value must be
                // true and its second must equal the SSID without quotes.
                if (Utility.getConnectedWifiNameAndStatus().first && Utility.getConnectedWifiNameAndStatus().second == ssid.removeSurrounding(
                        "\""
                    )
                ) {
                    wifiState(
                        WIFI_STATE_SUCCESS,
                        applicationContext,
                        this,
                        "Connection established with $ssid"
                    )
                } else {
                    // Confirming the popup runs the empty navigateToSettingsScreen, so nothing
                    // re-checks the connection afterwards.
                    Utility.showPop(
                        this,
                        4,
                        "Aran",
                        "Please go to your wifi settings and connect with $getSSID and Click ok",
                        navigateToSettingsScreen,
                        null
                    )
                }
            }
        } else {
            //Device Version below Q
            try {
                // Removing any saved entry first means the lookup below normally misses, and a
                // fresh profile is built with the current key.
                removeWiFiConfig(ssid)
                val wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
                // Lookup compares against the quoted SSID, the same form createWPAProfile saves.
                var wifiConfig = getWiFiConfig(ssid)
                if (null == wifiConfig) {
                    createWPAProfile(ssid, pass)
                    wifiConfig = getWiFiConfig(ssid)
                }
                // enableNetwork with true disables the other saved networks so that reconnect
                // picks this one.
                wifiManager.disconnect()
                wifiManager.enableNetwork(wifiConfig!!.networkId, true)
                wifiManager.reconnect()
                if ("release" == "debug") {
                    Log.d(TAG, "initiated connection to SSID$ssid")
                }
            } catch (ex: Exception) {
                if ("release" == "debug") {
                    Log.d(TAG, "Connection exception")
                }
                Utility.showToast(this, "Connection failed!")
            }
        }
    }

    /**
     * This Method will remove the SSID - WiFi configuration from the network list
     *
     * @param ssid WiFi name
     */
    private fun removeWiFiConfig(ssid: String) {
        val wifiManager = applicationContext
            .getSystemService(WIFI_SERVICE) as WifiManager
        val wifiList = wifiManager.configuredNetworks
        for (config in wifiList) {
            if ("release" == "debug") {
                Log.e("SSID", config.SSID)
            }
            // Exact match on the quoted SSID; every matching entry is removed and the change is
            // saved.
            if (config.SSID != null && config.SSID == ssid) {
                wifiManager.removeNetwork(config.networkId)
                wifiManager.saveConfiguration()
            }
        }
    }

    /**
     * Get Wi-Fi configuration details from the network list with given SSID
     *
     * @param ssid (SSID) of the network.
     */

    fun getWiFiConfig(ssid: String): WifiConfiguration? {
        val wifiManager =
            applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiList = wifiManager.getConfiguredNetworks()
        for (config in wifiList) {
            // Returns the first matching entry, or null when none matches.
            if (config.SSID != null && config.SSID.equals(ssid)) return config
        }
        return null
    }

    /**
     * Create Wi-Fi configuration profile by providing SSID and Password
     *
     * @param ssid SSID - Name of the network
     * @param pass Wi-Fi network password
     */
    fun createWPAProfile(ssid: String, pass: String) {
        if ("release" == "debug") {
            Log.d(TAG, "Saving SSID :$ssid")
        }
        // The key arrives quoted from onCreate, which is the form WifiConfiguration expects for a
        // WPA passphrase.
        val conf = WifiConfiguration()
        conf.SSID = ssid
        conf.preSharedKey = pass
        val wifiManager =
            applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifiManager.addNetwork(conf)
        if ("release" == "debug") {
            Log.d(TAG, "saved SSID to WiFiManger")
        }
    }

    /**
     * @param wifistate Actual state of Wi-Fi connection
     * @param context
     * @param activity
     * @param msg message to display
     */
    fun wifiState(wifistate: Int, context: Context, activity: WifiConnection, msg: String) {
        // Routes each state code to its handler. Only success starts navigation; search and
        // refresh change the text, and error shows only a toast.
        if (wifistate == WIFI_STATE_SUCCESS) {
            stateSuccess(context, activity, msg)
        } else if (wifistate == WIFI_STATE_REFRESH) {
            stateRefresh(context, activity, msg)
        } else if (wifistate == WIFI_STATE_SEARCH) {
            stateSearch(context, activity, msg)
        } else if (wifistate == WIFI_STATE_ERROR) {
            stateError(context, activity, msg)
        } else {
            Utility.showToast(context, "Connection failed!")
        }
    }

    /**
     * stateSuccess
     *
     * @param aty
     * @param activity
     */
    private fun stateSuccess(aty: Context, activity: WifiConnection, displayMsg: String) {
        // Clears the flag that onCreate set while the connection was being searched.
        Config.isNetworkSearchDialogDisplaying = "false"
        Utility.showToast(aty, displayMsg)
        // Sets the companion TextView, which belongs to the instance whose onCreate ran most
        // recently.
        tvWifiConnectionStatus!!.text = displayMsg
        isConnectionStatus = true
        //navigation to next screen will delay to show success status to user
        navigationHandler.postDelayed({ navigationTo() }, delayMillis)

    }

    /**
     * stateSearch
     *
     * @param aty
     * @param activity
     */
    private fun stateSearch(aty: Context, activity: WifiConnection, displayMsg: String) {
        tvWifiConnectionStatus!!.text = displayMsg
        Utility.showToast(aty, displayMsg)
    }

    /**
     * stateRefresh
     *
     * @param aty
     * @param activity
     */
    private fun stateRefresh(aty: Context, activity: WifiConnection, displayMsg: String) {
        // Updates only the text, with no toast, unlike stateSearch.
        tvWifiConnectionStatus!!.text = displayMsg
    }

    private fun stateError(aty: Context, activity: WifiConnection, displayMsg: String) {
        Utility.showToast(aty, displayMsg)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Also finishes the activity stored in Config.storeActivity, which onCreate set to this
        // one unless it was replaced later.
        Config.storeActivity?.finish()
    }

    /**
     * ONLINE_MODE_SETTING finishes the stored activity, as does WIFI_LOCK_SETTING with
     * isLockConnection "1". WIFI_LOCK_SETTING otherwise opens MainActivity. Any other value, such
     * as NONE, leaves the screen open.
     */
    private fun navigationTo() {
        if (navigationFrom == NavigationFrom.ONLINE_MODE_SETTING) {
            Config.storeActivity?.finish()
        } else if (navigationFrom == NavigationFrom.WIFI_LOCK_SETTING) {
            if (isLockConnection == "1") {
                Config.storeActivity?.finish()
            } else {
                isConnectionStatus = false
                Config.storeActivity?.startActivity(
                    Intent(
                        Config.storeActivity,
                        MainActivity::class.java
                    )
                )
                // finishAffinity closes the stored activity and those below it in the task, so
                // MainActivity is left on top.
                Config.storeActivity?.finishAffinity()
            }
        }
    }
}
