/*
 * Reacts to connectivity broadcasts by checking whether the phone has just joined the Wi-Fi
 * network whose name is stored in Config.SSID. When a connection is reported, the current network
 * name is compared with that stored name, ignoring case. A match reports success and a mismatch
 * asks for a refresh, but either report goes out only while Config.isNetworkSearchDialogDisplaying
 * is the string "true". Debug builds log the names being compared.
 */
package com.sylarix.wificonnect

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log
import com.sylarix.BuildConfig
import com.sylarix.util.Config
import com.sylarix.util.Utility

class ConnectionListener : BroadcastReceiver() {
    lateinit var connectWifiToAdd:WifiConnection
    private val TAG = "ConnRecv"

    override fun onReceive(context: Context, intent: Intent) {
        try {
            // A new WifiConnection is made for each broadcast and is passed into its own wifiState
            // call, along with the state code and the message.
            connectWifiToAdd= WifiConnection()
            val netInfo = intent.getParcelableExtra<NetworkInfo>(ConnectivityManager.EXTRA_NETWORK_INFO)
            // If the network-info extra is missing, or the network is not connected, handling ends
            // with only a debug log.
            if (netInfo != null && netInfo!!.isConnected) {
                val SSID = Utility.getConnectedWifiName()
                if (BuildConfig.BUILD_TYPE == "debug") {
                    Log.d(TAG, "Connected to SSID:$SSID")
                    Log.d(TAG, "Stored SSID:" + Config.SSID)
                }
                if (SSID.equals(Config.SSID, ignoreCase = true)) {
                    val message = "Connection established with $SSID"
                    if (BuildConfig.BUILD_TYPE == "debug") {
                        Log.d(TAG, "Connected to SSID:$SSID")
                    }
                    if (Config.isNetworkSearchDialogDisplaying == "true") {
                        connectWifiToAdd.wifiState(WifiConnection.WIFI_STATE_SUCCESS,context,connectWifiToAdd, message)
                    }
                } else {
                    if(BuildConfig.BUILD_TYPE == "debug") {
                        Log.d(TAG, "Not connected with:" + SSID)
                    }
                    if (Config.isNetworkSearchDialogDisplaying == "true") {
                        // The message names the stored SSID, not the one actually joined, so it
                        // tells the user which network could not be reached.
                        connectWifiToAdd.wifiState(WifiConnection.WIFI_STATE_REFRESH,context,connectWifiToAdd, Config.SSID + " is not reachable")
                    }
                }
            } else {
                if(BuildConfig.BUILD_TYPE == "debug") {
                    Log.d(TAG, "Not Connected")
                }
            }
        } catch (exception: Exception) {
            // Any exception is printed rather than rethrown, so a failure while handling one
            // broadcast does not leave onReceive.
            exception.printStackTrace()
        }
    }
}
