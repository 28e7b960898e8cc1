/*
 * Collects stateless helpers for screens that connect to locks: Wi-Fi and hotspot queries and
 * toggles, connectivity checks, dialog and snackbar display, debug logging, sharing and store
 * links, a camera file location, and date-string parsing. Dialog helpers switch to the UI thread
 * with runOnUiThread and chain work through Runnable callbacks. In showSSIDialog, the user
 * confirms hotspot credentials, which are saved through MySession under the lock id. The GIF
 * tutorial dialog comes next, then a Join/Cancel popup from showPop, and Join starts
 * ConnectWifiToAddFPActivity with extras chosen by NavigationFrom. For dates, dateFormatDecider
 * infers a SimpleDateFormat pattern from a sample string, and isDateExpired uses that pattern with
 * parseDateString to compare both ends against the current time. The no-argument Wi-Fi helpers
 * reach the application context through MyApplication.instance, so that must be set before they
 * are called.
 */
package com.sylarix.util

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.sylarix.BuildConfig
import com.sylarix.MyApplication
import com.sylarix.R
import com.sylarix.databinding.DialogLockAddSuccessBinding
import com.sylarix.enums.NavigationFrom
import com.sylarix.enums.SnackBarEnum
import com.sylarix.lock.model.LockItem
import com.sylarix.lock.model.LockRepairItem
import com.sylarix.session.MySession
import com.sylarix.sharedlock.model.SharedLockItem
import com.sylarix.wificonnect.ConnectWifiToAddFPActivity
import com.belsavan.constants.LoggerEnum
import pl.droidsonroids.gif.GifImageView
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * A Kotlin object, so every member is called as Utility.name with no instance; it keeps no fields
 * of its own, and saved values go through MySession.
 */
object Utility {

    /**
     * Returns the Wi-Fi radio's enabled flag paired with the current SSID. WifiManager wraps UTF-8
     * SSIDs in double quotes, so a reported "\"Home\"" comes back as Home; removeSurrounding
     * strips only when both ends carry a quote.
     */
    fun getConnectedWifiNameAndStatus(): Pair<Boolean, String> {
        val wifiManager: WifiManager =
            MyApplication.instance!!.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiStatus = wifiManager.isWifiEnabled
        val ssid = wifiManager.connectionInfo.ssid.removeSurrounding("\"")
        return Pair(wifiStatus, ssid)
    }

    /**
     * Same SSID lookup as the pair version, without the enabled flag.
     */
    fun getConnectedWifiName(): String {
        val wifiManager: WifiManager =
            MyApplication.instance!!.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ssid = wifiManager.connectionInfo.ssid
        return ssid.removeSurrounding("\"")
    }

    /**
     * Shows a non-cancelable success dialog on the UI thread. The trouble link opens a browser
     * when isRedirectURL is true; otherwise it pops up the hotspot name and password taken from
     * the lock item. The main button is the only way out of the dialog.
     */
    fun addLockInfoDialog(
        isRedirectURL: Boolean,
        getMsg: String,
        getLockItem: LockItem,
        activity: Activity,
        doJob: Runnable?
    ) {
        activity.runOnUiThread(Runnable {
            val inflater =
                activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding: DialogLockAddSuccessBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_lock_add_success,
                null,
                false
            )
            val builder = AlertDialog.Builder(activity)
            builder.setView(binding.root)
            builder.setCancelable(false)
            val alertDialog = builder.create()
            // A transparent window background lets the inflated layout's own shape show instead of
            // the default dialog frame.
            alertDialog.window?.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            alertDialog.show()
            binding.txtMsg1.text = getMsg
            binding.txtTroubleLink.setOnClickListener {
                if (isRedirectURL) {
                    val i = Intent(Intent.ACTION_VIEW)
                    val redirecturl = getLockItem.redirecturl
                    // A null or blank redirecturl falls back to a fixed help page, so the browser
                    // intent always has data.
                    if (redirecturl.isNullOrBlank()) {
                        i.data = Uri.parse("https://www.androidauthority.com/mobile-hotspot-setup-631280/")
                    } else {
                        i.data = Uri.parse(getLockItem.redirecturl)
                    }
                    activity.startActivity(i)
                } else {
                    val ssidmsg =
                        "Please change your mobile Hotspot Name as: " + getLockItem.ssid + " and Password as: " + getLockItem.ssidkey + "."
                    // Icon 0 gives the popup only an OK button, because showPop adds a cancel
                    // button only for icon 4.
                    showPop(activity, 0, "Aran", ssidmsg, null, null)
                }
            }
            binding.btn.setOnClickListener {
                hideKeyboard(activity)
                // doJob runs before dismiss, so it executes while this dialog is still on screen.
                doJob?.run()
                alertDialog.dismiss()
            }
        })
    }

    fun setIpToURL(ip: String?): String {
        if (ip != null && ip != "") {
            return "https://$ip/"
        }
        return ""
    }

    /**
     * Starts ConnectWifiToAddFPActivity with navigationFrom and the lock under a key chosen by
     * origin. ADD_LOCK, CONNECTION_OPTION and PRODUCT_LIST send "lockItem", SHARED_LOCK_LIST sends
     * "sharedLockItem", and INTERNET_MODE_LOCK_DETAIL sends "viewLockItem" plus "lockRepairItem".
     * Any other origin sends navigationFrom alone.
     */
    fun navigateToConnectionPage(
        activity: Activity,
        lockItemDetail: LockItem?,
        sharedLockItemDetail: SharedLockItem?,
        lockRepairItem: LockRepairItem?,
        navigationFrom: NavigationFrom,
    ) {
        var lockName: String = ""
        var lockId: String = ""
        // For these origins lockItemDetail must be non-null, and for SHARED_LOCK_LIST
        // sharedLockItemDetail must be; the !! throws NullPointerException otherwise.
        if (navigationFrom == NavigationFrom.ADD_LOCK || navigationFrom == NavigationFrom.CONNECTION_OPTION || navigationFrom == NavigationFrom.PRODUCT_LIST || navigationFrom == NavigationFrom.INTERNET_MODE_LOCK_DETAIL) {
            lockName = lockItemDetail!!.lockname
            lockId = lockItemDetail!!.lockid
        } else if (navigationFrom == NavigationFrom.SHARED_LOCK_LIST) {
            lockName = sharedLockItemDetail!!.lockname
            lockId = sharedLockItemDetail!!.lockid
        }
        var intent = Intent(activity, ConnectWifiToAddFPActivity::class.java)
        intent.putExtra("navigationFrom", navigationFrom)
        if (navigationFrom == NavigationFrom.ADD_LOCK || navigationFrom == NavigationFrom.CONNECTION_OPTION || navigationFrom == NavigationFrom.PRODUCT_LIST) {
            intent.putExtra("lockItem", lockItemDetail)
        } else if (navigationFrom == NavigationFrom.SHARED_LOCK_LIST) {
            intent.putExtra("sharedLockItem", sharedLockItemDetail)
        } else if (navigationFrom == NavigationFrom.INTERNET_MODE_LOCK_DETAIL) {
            intent.putExtra("viewLockItem", lockItemDetail)
            intent.putExtra("lockRepairItem", lockRepairItem)
        }
        activity.startActivity(intent)
    }

    /**
     * Switches Wi-Fi on, then asks for the hotspot name and password, prefilled from what
     * MySession saved for this lock id. OK validates and saves the pair, then shows the GIF
     * tutorial; its button opens the Join/Cancel popup, and Join launches the connection screen.
     * CONNECTION_OPTION is not matched here, so for it lockId stays empty and the intent carries
     * only navigationFrom.
     */
    fun showSSIDialog(
        activity: Activity,
        lockItemDetail: LockItem?,
        sharedLockItemDetail: SharedLockItem?,
        lockRepairItem: LockRepairItem?,
        navigationFrom: NavigationFrom,
    ) {
        var lockName: String = ""
        var lockId: String = ""
        // The Boolean from enableWifi is not checked; the dialog opens whether or not the radio
        // could be switched on.
        enableWifi(activity.applicationContext)
        if (navigationFrom == NavigationFrom.ADD_LOCK || navigationFrom == NavigationFrom.PRODUCT_LIST || navigationFrom == NavigationFrom.INTERNET_MODE_LOCK_DETAIL) {
            lockName = lockItemDetail!!.lockname
            lockId = lockItemDetail!!.lockid
        } else if (navigationFrom == NavigationFrom.SHARED_LOCK_LIST) {
            lockName = sharedLockItemDetail!!.lockname
            lockId = sharedLockItemDetail!!.lockid
        }
        // Built now but run only from the Join button; it captures the lock items and
        // navigationFrom for later.
        val positiveRunnable = Runnable {
            var intent = Intent(activity, ConnectWifiToAddFPActivity::class.java)
            intent.putExtra("navigationFrom", navigationFrom)
            if (navigationFrom == NavigationFrom.ADD_LOCK || navigationFrom == NavigationFrom.PRODUCT_LIST) {
                intent.putExtra("lockItem", lockItemDetail)
            } else if (navigationFrom == NavigationFrom.SHARED_LOCK_LIST) {
                intent.putExtra("sharedLockItem", sharedLockItemDetail)
            } else if (navigationFrom == NavigationFrom.INTERNET_MODE_LOCK_DETAIL) {
                intent.putExtra("viewLockItem", lockItemDetail)
                intent.putExtra("lockRepairItem", lockRepairItem)
            }
            activity.startActivity(intent)
        }
        // Runs when the GIF dialog's button is tapped; lockName is read then, after the branch
        // above has set it.
        val doJobGifClosingRunnable = Runnable {
            showPop(
                activity,
                4,
                "Confirmation",
                "\"ARAN\" wants to join Wif-Fi" + " network " + "\"" + lockName + "\"" + "?",
                "Join",
                "Cancel",
                positiveRunnable, null
            )
        }

        val builder = android.app.AlertDialog.Builder(activity)
        builder.setTitle("Ensure hotspot details")
        // Set up the input
        val inflater = activity.layoutInflater
        val view = inflater.inflate(R.layout.dialog_ssid_pwd, null)

        val input = view.findViewById<EditText>(R.id.et_hotspot_name)
        val input2 = view.findViewById<EditText>(R.id.et_hotspot_pwd)

        builder.setView(view)

        // Saved details are stored as "name|password"
        if (!MySession(activity).getSSIDDetails(lockId).isNullOrBlank()) {
            val nameAndPwd = MySession(activity).getSSIDDetails(lockId)
            // Split with limit 2 keeps later '|' inside the password: "net|a|b" gives name "net"
            // and password "a|b". Values written by the OK handler below always contain the
            // separator, so index 1 exists for them.
            val name = nameAndPwd.split("|", limit = 2)[0]
            val pwd = nameAndPwd.split("|", limit = 2)[1]
            input.setText(name)
            input2.setText(pwd)
        }

        // Set up the buttons
        val okListener = DialogInterface.OnClickListener { dialog, which ->

            if (input.text.isNullOrBlank()) {
                // Returning early leaves the dialog open only because the positive button's
                // listener is replaced after show() below.
                showSnackBar(activity, "Hotspot name missing", SnackBarEnum.ERROR)
                return@OnClickListener
            }

            if (input2.text.isNullOrBlank()) {
                showSnackBar(activity, "Hotspot password missing", SnackBarEnum.ERROR)
                return@OnClickListener
            }
            // Saved before the dialog closes; this overwrites any earlier pair stored for the same
            // lock id.
            MySession(activity).saveSSIDDetails(
                lockId,
                input.text.toString() + "|" + input2.text.toString()
            )
            dialog.dismiss()
            hideKeyboard(activity)
            // The tutorial GIF is shown only after a successful save, and its button continues the
            // chain through doJobGifClosingRunnable.
            showGifDialog(
                activity,
                R.drawable.gif_wifi_connect,
                doJobGifClosingRunnable
            )
        }
        builder.setPositiveButton(android.R.string.ok, okListener)
        builder.setNegativeButton(
            android.R.string.cancel
        ) { dialog, _ -> dialog.cancel() }
        // getButton returns the button only once the dialog has been shown, so the listener is
        // replaced after builder.show(). An AlertDialog button closes the dialog after its
        // listener runs, so this replacement is what keeps the dialog open on blank input. On
        // success the same okListener dismisses the dialog itself.
        val ssidDialog = builder.show()
        ssidDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            okListener.onClick(ssidDialog, DialogInterface.BUTTON_POSITIVE)
        }
    }

    /**
     * Reads the deprecated activeNetworkInfo: true only when an active network exists and reports
     * connected. It does not test whether any remote host is reachable.
     */
    fun isInternetAvailable(context: Context): Boolean {
        val cm: ConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        if (cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isConnected) {
            return true
        } else {
            return false
        }
    }

    /**
     * Launches the system tethering screen by explicit component name. A device without that
     * component throws ActivityNotFoundException, which is not caught here.
     */
    fun navigateToTurnOnHotSpotSetting(context: Context) {
        val intent = Intent()
        intent.setClassName("com.android.settings", "com.android.settings.TetherSettings")
        context.startActivity(intent)
    }

    /**
     * Opens the top-level settings screen, not a mobile-data page; the user navigates from there.
     */
    fun navigateToTurnOnMobileDataSetting(context: Context) {
        val intent = Intent(Settings.ACTION_SETTINGS)
        context.startActivity(intent)
    }

    /**
     * Calls the hidden getMobileDataEnabled method on the runtime ConnectivityManager class by
     * reflection. Any failure (missing method, access denied, invocation error) yields false, so
     * false means either off or unknown.
     */
    fun isMobileDataIsOn(context: Context): Boolean {
        val conman = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var result = try {
            val conmanClass = Class.forName(conman.javaClass.name)
            val iConnectivityManagerField = conmanClass.getDeclaredMethod("getMobileDataEnabled")
            iConnectivityManagerField.isAccessible = true
            iConnectivityManagerField.invoke(conman) as Boolean
        } catch (e: java.lang.Exception) {
            e.localizedMessage
            false
        }
        return result
    }

    /**
     * Reads the hidden getWifiApState through reflection and compares it with the enabled constant
     * below. Reflection errors are not caught, so they reach the caller.
     */
    fun isHotSpotIsOn(context: Context): Boolean {

        val wm1 = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val method = wm1.javaClass.getMethod("getWifiApState")
        val tmp = method.invoke(wm1) as Int
        // 13 is the "AP enabled" state
        if (tmp == 13) {
            return true
        } else {
            return false
        }


    }


    /**
     * Does nothing when WifiApControl.getApControl returns null. Otherwise it passes back the AP
     * configuration that same object reports, together with the requested on/off state.
     */
    fun turnOnOffHotspot(context: Context, isTurnToOn: Boolean) {
        val wifi = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val apControl = WifiApControl.getApControl(wifi)
        if (apControl != null) {
            apControl.setWifiApEnabled(apControl.wifiApConfiguration, isTurnToOn)
        }
    }


    /**
     * Needs a ready SIM and an active network of TYPE_MOBILE that is connected or connecting. A
     * phone with a SIM whose active network is Wi-Fi therefore returns false.
     */
    fun mobileDataIsAvailable(context: Context): Boolean {
        val simCardPresent =
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simState == TelephonyManager.SIM_STATE_READY
        if (!simCardPresent) {
            return false
        }

        // Check for mobile provider network connection.
        @Suppress("DEPRECATION") val mobileNetworkInfo =
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo

        val mobileNetworkConnection =
            if (mobileNetworkInfo != null && mobileNetworkInfo.isConnectedOrConnecting) true else false
        return (mobileNetworkInfo != null && mobileNetworkInfo.type == ConnectivityManager.TYPE_MOBILE && mobileNetworkConnection)
    }

    /**
     * Reports only whether the Wi-Fi radio is enabled, not whether it is joined to a network; any
     * exception yields false.
     */
    fun wifiDataIsAvailable(context: Context): Boolean {
        return try {
            val wifiManager: WifiManager =
                context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            wifiManager.isWifiEnabled
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Uses the focused view's window token; when nothing in the activity has focus, the call does
     * nothing and the keyboard stays.
     */
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus
        if (view != null) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * True means only that no exception was thrown; the Boolean returned by setWifiEnabled is not
     * consulted.
     */
    fun enableWifi(context: Context): Boolean {
        val wifiManager: WifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return try {
            if (!wifiManager.isWifiEnabled) {
                wifiManager.setWifiEnabled(true)
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    fun disconnectWiFiManager(context: Context) {
        val wifiManager: WifiManager =
            context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifiManager.disconnect()
    }

    /**
     * The context must be an Activity: a failed cast, like any other exception here, is logged and
     * nothing is shown. An empty-text Snackbar supplies the container, and the custom layout
     * carries the message. All four kinds use white text and differ only in background colour.
     */
    fun showSnackBar(context: Context, message: String, snackBarEnum: SnackBarEnum) {
        try {
            val snackbar = Snackbar.make(
                (context as Activity).findViewById(android.R.id.content), "",
                Snackbar.LENGTH_SHORT
            )

            val snackbarView: Snackbar.SnackbarLayout = snackbar.view as Snackbar.SnackbarLayout
            val snackView: View = (context as Activity).layoutInflater.inflate(
                R.layout.custom_snackbar, null
            )
            val textViewTop = snackView.findViewById<TextView>(R.id.message_tv)
            textViewTop.text = message
            when (snackBarEnum) {
                SnackBarEnum.ERROR -> {
                    textViewTop.setTextColor(ContextCompat.getColor(context, R.color.text_white))
                    snackView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.snack_bar_failure
                        )
                    )
                }
                SnackBarEnum.SUCCESS -> {
                    textViewTop.setTextColor(ContextCompat.getColor(context, R.color.text_white))
                    snackView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.snack_bar_success
                        )
                    )
                }
                SnackBarEnum.NOTE -> {
                    textViewTop.setTextColor(ContextCompat.getColor(context, R.color.text_white))
                    snackView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.snack_bar_info
                        )
                    )
                }
                SnackBarEnum.WARNING -> {
                    textViewTop.setTextColor(ContextCompat.getColor(context, R.color.text_white))
                    snackView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.snack_bar_warning
                        )
                    )
                }
            }
            // Zero padding lets the inflated view fill the bar; inserting at index 0 puts it ahead
            // of the Snackbar's own empty text and action views.
            snackbarView.setPadding(0, 0, 0, 0)
            snackbarView.addView(snackView, 0)
            snackbar.show()
        } catch (exp: Exception) {
            log(exp.message, LoggerEnum.ERROR)
        }
    }

    /**
     * Same display as showSnackBar, plus a dismissal callback. The bar attaches to context's
     * content view, while navigation and finish act on activity.
     */
    fun showSnackBarWithCloseActivity(
        context: Context,
        message: String,
        snackBarEnum: SnackBarEnum,
        activity: Activity,
        classNavigateTo: Class<out Any>?
    ) {
        try {
            val snackbar = Snackbar.make(
                (context as Activity).findViewById(android.R.id.content), "",
                Snackbar.LENGTH_SHORT
            )

            val snackbarView: Snackbar.SnackbarLayout = snackbar.view as Snackbar.SnackbarLayout
            val snackView: View = (context as Activity).layoutInflater.inflate(
                R.layout.custom_snackbar, null
            )
            val textViewTop = snackView.findViewById<TextView>(R.id.message_tv)
            textViewTop.text = message
            when (snackBarEnum) {
                SnackBarEnum.ERROR -> {
                    textViewTop.setTextColor(ContextCompat.getColor(context, R.color.text_white))
                    snackView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.snack_bar_failure
                        )
                    )
                }
                SnackBarEnum.SUCCESS -> {
                    textViewTop.setTextColor(ContextCompat.getColor(context, R.color.text_white))
                    snackView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.snack_bar_success
                        )
                    )
                }
                SnackBarEnum.NOTE -> {
                    textViewTop.setTextColor(ContextCompat.getColor(context, R.color.text_white))
                    snackView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.snack_bar_info
                        )
                    )
                }
                SnackBarEnum.WARNING -> {
                    textViewTop.setTextColor(ContextCompat.getColor(context, R.color.text_white))
                    snackView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.snack_bar_warning
                        )
                    )
                }
            }
            snackbarView.setPadding(0, 0, 0, 0)
            snackbarView.addView(snackView, 0)
            snackbar.show()
            // Added after show(); with LENGTH_SHORT the callback is registered well before the bar
            // can be dismissed.
            snackbar.addCallback(object : Snackbar.Callback() {

                override fun onShown(sb: Snackbar?) {
                    super.onShown(sb)
                }

                // Fires on any dismissal: timeout, swipe, or replacement by another Snackbar. Each
                // time it hides the keyboard, starts classNavigateTo when non-null, and then
                // finishes the activity.
                override fun onDismissed(
                    transientBottomBar: Snackbar?,
                    event: Int
                ) {
                    super.onDismissed(transientBottomBar, event)
                    hideKeyboard(activity)
                    if (classNavigateTo != null)
                        activity.startActivity(
                            Intent(
                                activity, classNavigateTo
                            )
                        )
                    activity.finish()
                }
            })
        } catch (exp: Exception) {
            log(exp.message, LoggerEnum.ERROR)
        }
    }

    /**
     * Same as showSnackBarWithCloseActivity, but on dismissal it starts the caller's prepared
     * intent, extras included, then finishes the activity.
     */
    fun showSnackBarWithCloseActivityParseIntentBundle(
        context: Context,
        message: String,
        snackBarEnum: SnackBarEnum,
        activity: Activity,
        intent: Intent
    ) {
        try {
            val snackbar = Snackbar.make(
                (context as Activity).findViewById(android.R.id.content), "",
                Snackbar.LENGTH_SHORT
            )

            val snackbarView: Snackbar.SnackbarLayout = snackbar.view as Snackbar.SnackbarLayout
            val snackView: View = (context as Activity).layoutInflater.inflate(
                R.layout.custom_snackbar, null
            )
            val textViewTop = snackView.findViewById<TextView>(R.id.message_tv)
            textViewTop.text = message
            when (snackBarEnum) {
                SnackBarEnum.ERROR -> {
                    textViewTop.setTextColor(ContextCompat.getColor(context, R.color.text_white))
                    snackView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.snack_bar_failure
                        )
                    )
                }
                SnackBarEnum.SUCCESS -> {
                    textViewTop.setTextColor(ContextCompat.getColor(context, R.color.text_white))
                    snackView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.snack_bar_success
                        )
                    )
                }
                SnackBarEnum.NOTE -> {
                    textViewTop.setTextColor(ContextCompat.getColor(context, R.color.text_white))
                    snackView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.snack_bar_info
                        )
                    )
                }
                SnackBarEnum.WARNING -> {
                    textViewTop.setTextColor(ContextCompat.getColor(context, R.color.text_white))
                    snackView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.snack_bar_warning
                        )
                    )
                }
            }
            snackbarView.setPadding(0, 0, 0, 0)
            snackbarView.addView(snackView, 0)
            snackbar.show()
            snackbar.addCallback(object : Snackbar.Callback() {

                override fun onShown(sb: Snackbar?) {
                    super.onShown(sb)
                }

                override fun onDismissed(
                    transientBottomBar: Snackbar?,
                    event: Int
                ) {
                    super.onDismissed(transientBottomBar, event)
                    hideKeyboard(activity)
                    activity.startActivity(intent)
                    activity.finish()
                }
            })
        } catch (exp: java.lang.Exception) {
            log(exp.message, LoggerEnum.ERROR)
        }
    }

    /**
     * Long toast; any exception from building or showing it is logged, not thrown.
     */
    fun showToast(context: Context, message: String) {
        try {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        } catch (ex: java.lang.Exception) {
            log(ex.message, LoggerEnum.ERROR)
        }
    }

    /**
     * Same behaviour as showToast, kept as a separate entry point.
     */
    fun showInternetCheckToast(context: Context, message: String) {
        try {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        } catch (ex: java.lang.Exception) {
            log(ex.message, LoggerEnum.ERROR)
        }
    }

    /**
     * Writes to Logcat only when BuildConfig.BUILD_TYPE equals "debug", so other build types drop
     * every call. All levels share one tag, and LoggerEnum values not listed fall into the empty
     * else branch.
     */
    fun log(value: Any?, log: LoggerEnum) {
        if (BuildConfig.BUILD_TYPE == "debug") {
            when (log) {
                LoggerEnum.DEBUG -> {
                    Log.d("ARAN", value?.toString())
                }
                LoggerEnum.ERROR -> {
                    Log.e("ARAN", value?.toString())
                }
                LoggerEnum.VERBOSE -> {
                    Log.v("ARAN", value?.toString())
                }
                LoggerEnum.INFO -> {
                    Log.i("ARAN", value?.toString())
                }
                LoggerEnum.WARN -> {
                    Log.w("ARAN", value?.toString())
                }
                else -> {

                }
            }
        }

    }

    fun isValidMail(emailId: String?): Boolean {
        val EMAIL_STRING =
            "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"
        val mPattern: java.util.regex.Pattern =
            java.util.regex.Pattern.compile(EMAIL_STRING)
        val mMatcher: java.util.regex.Matcher = mPattern.matcher(emailId)
        return mMatcher.matches()
    }

    /**
     * Returns the ANDROID_ID secure setting through the application's content resolver; on Android
     * 8 and later this value differs per app-signing key and user.
     */
    fun deviceId(): String {
        val androidId = Settings.Secure.getString(
            MyApplication.instance?.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        return androidId
    }

    /**
     * Shares a plain-text store link built from this app's package name, through the system
     * chooser.
     */
    fun shareApp(activity: Activity) {
        ShareCompat.IntentBuilder.from(activity)
            .setType("text/plain")
            .setChooserTitle("Share via")
            .setText("http://play.google.com/store/apps/details?id=" + activity.packageName)
            .startChooser()
    }

    /**
     * Tries the market: scheme first. If no app handles it, ActivityNotFoundException switches to
     * the web listing; that second launch is not guarded.
     */
    fun rateApp(activity: Activity) {
        try {
            val uri = Uri.parse("market://details?id=" + activity.packageName)
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.packageName)
                )
            )
        }
    }

    /**
     * Wraps the camera file in a content URI under the "com.sylarix.provider" authority.
     * FileProvider throws IllegalArgumentException unless that authority's path configuration
     * covers the file's directory.
     */
    fun getOutputMediaFileUriNoughat(context: Context): Uri {
        return FileProvider.getUriForFile(
            context,
            "com.sylarix.provider",
            getOutputMediaFileNoughat()
        )
    }

    /**
     * Builds the external-storage path ".../Android/data//CAMERA" (the two literals produce a
     * double slash) and creates missing directories; if mkdirs fails it throws
     * NullPointerException. The file name is fixed, so every call returns the same path, and the
     * file itself is not created.
     */
    fun getOutputMediaFileNoughat(): File {
        val mediaStorageDir = File(
            Environment.getExternalStorageDirectory()
                .toString() + "/Android/data/" + "/" + "CAMERA"
        )
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                throw NullPointerException()
            }
        }
        val mediaFile: File
        mediaFile = File(mediaStorageDir.path + "/" + "profile_pic.jpg")
        return mediaFile
    }

    /**
     * Message text is parsed as HTML, so tags render and a literal '<' must be escaped. Only icon
     * 4 adds a cancel button; other values show OK alone. The dialog's setCancelable(false)
     * overrides the builder's true, so Back does not close it. After showing, the message text is
     * made selectable for copying.
     */
    fun showPop(
        context: Activity,
        icon: Int,
        title: String,
        message: String,
        ok: Runnable?,
        cancel: Runnable?
    ) {
        context.runOnUiThread(object : Runnable {
            // Held on the Runnable so the button lambdas can dismiss a dialog created later in
            // run(); they fire only after show(), when it is set.
            lateinit var alertDialog: AlertDialog

            override fun run() {
                var builder = AlertDialog.Builder(context)
                builder.setPositiveButton(
                    context.getString(R.string.ok)
                ) { _, _ ->
                    alertDialog.dismiss()
                    ok?.run()
                }
                builder.setTitle(title)
                builder.setMessage(Html.fromHtml(message))
                builder.setCancelable(true)
                try {
                    // Icon 4 adds a cancel button
                    if (icon == 4) {
                        builder.setNegativeButton(context.getString(R.string.cancel)) { _, _ ->
                            alertDialog.dismiss()
                            cancel?.run()
                        }
                    }
                    alertDialog = builder.create()
                    alertDialog.setCancelable(false)
                    alertDialog.setCanceledOnTouchOutside(false)
                    alertDialog.show()
                } catch (e: java.lang.Exception) {
                    val msg = e.localizedMessage
                    return
                }
                // A failure finding the message view is ignored, leaving the text unselectable but
                // the dialog intact.
                try {
                    val alert = alertDialog.window!!.decorView.findViewById<View>(
                        android.R.id.message
                    ) as TextView
                    alert.setTextIsSelectable(true)
                } catch (e: java.lang.Exception) {
                }
            }
        })
    }

    /**
     * Same as the first showPop, except isCancelable sets both the builder and the dialog, so Back
     * can close it when true; there is no selectable-text step.
     */
    fun showPop(
        context: Activity,
        icon: Int,
        title: String,
        message: String,
        ok: Runnable?,
        cancel: Runnable?,
        isCancelable: Boolean
    ) {
        context.runOnUiThread(object : Runnable {
            lateinit var alertDialog: AlertDialog

            override fun run() {
                var builder = AlertDialog.Builder(context)
                builder.setPositiveButton(
                    context.getString(R.string.ok)
                ) { _, _ ->
                    alertDialog.dismiss()
                    ok?.run()
                }
                builder.setTitle(title)
                builder.setMessage(Html.fromHtml(message))
                builder.setCancelable(isCancelable)
                try {
                    if (icon == 4) {
                        builder.setNegativeButton(
                            context.getString(R.string.cancel)
                        ) { _, _ ->
                            alertDialog.dismiss()
                            cancel?.run()
                        }
                    }
                    alertDialog = builder.create()
                    alertDialog.setCancelable(isCancelable)
                    alertDialog.setCanceledOnTouchOutside(false)
                    alertDialog.show()
                } catch (e: java.lang.Exception) {
                    val msg = e.localizedMessage
                    return
                }
            }
        })
    }

    /**
     * Takes custom button labels; negativeBtnName is used only when icon is 4. showSSIDialog uses
     * this variant for its Join/Cancel prompt.
     */
    fun showPop(
        context: Activity,
        icon: Int,
        title: String,
        message: String,
        positiveBtnName: String,
        negativeBtnName: String,
        ok: Runnable?,
        cancel: Runnable?
    ) {
        context.runOnUiThread(object : Runnable {
            internal lateinit var alertDialog: AlertDialog

            override fun run() {
                var builder = AlertDialog.Builder(context)
                builder.setPositiveButton(
                    positiveBtnName
                ) { _, _ ->
                    alertDialog.dismiss()
                    ok?.run()
                }
                builder.setTitle(title)
                builder.setMessage(Html.fromHtml(message))
                builder.setCancelable(true)
                try {
                    if (icon == 4) {
                        builder.setNegativeButton(
                            negativeBtnName
                        ) { _, _ ->
                            alertDialog.dismiss()
                            cancel?.run()
                        }
                    }
                    alertDialog = builder.create()
                    alertDialog.setCancelable(false)
                    alertDialog.setCanceledOnTouchOutside(false)
                    alertDialog.show()
                } catch (e: java.lang.Exception) {
                    val msg = e.localizedMessage
                    return
                }
            }
        })
    }

    /**
     * Shows an untitled, transparent, non-cancelable GIF dialog, so its button is the only way to
     * close it. The order is dismiss, then doJob, then hide the keyboard; a dialog opened by doJob
     * therefore appears after this one is gone.
     */
    fun showGifDialog(activity: Activity, imageID: Int, doJob: Runnable?) {
        activity.runOnUiThread(Runnable {
            val customDialog = Dialog(activity)
            customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            customDialog.window?.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            customDialog.setCancelable(false)
            customDialog.setCanceledOnTouchOutside(false)
            customDialog.setContentView(R.layout.dialog_gif_loader)
            val gif_ok_button = customDialog.findViewById<Button>(R.id.btn_gif_ok)
            val gifLoadingImageView = customDialog.findViewById<GifImageView>(R.id.gif_tutorial)
            gifLoadingImageView.setImageResource(imageID)
            gif_ok_button.setOnClickListener {
                customDialog.dismiss()
                doJob?.run()
                hideKeyboard(activity)
            }
            customDialog.show()
        })
    }


    /**
     * Does not open a picker itself; it makes textView open a 24-hour TimePickerDialog on each
     * click. One Calendar is shared by the listener and the click handler, so later openings start
     * at the last chosen time. Picking 9:05 writes "09:05".
     */
    fun getTime(textView: TextView, context: Context) {
        val myCalendar = Calendar.getInstance()
        val myTimeListener =
            TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                myCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                myCalendar.set(Calendar.MINUTE, minute)
                val myFormat = "HH:mm"
                val sdf = SimpleDateFormat(myFormat)
                textView.text = sdf.format(myCalendar.time)
            }
        textView.setOnClickListener {
            TimePickerDialog(
                context,
                myTimeListener,
                myCalendar[Calendar.HOUR_OF_DAY],
                myCalendar[Calendar.MINUTE],
                true
            ).show()
        }
    }

    /**
     * From API 19, any LOCATION_MODE other than OFF counts as enabled, and a missing setting gives
     * false. Earlier versions count location as enabled when the allowed-providers list is
     * non-empty.
     */
    fun isLocationEnabled(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                return Settings.Secure.getInt(
                    context.contentResolver,
                    Settings.Secure.LOCATION_MODE
                ) != Settings.Secure.LOCATION_MODE_OFF
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
                return false
            }
        } else {
            val providers = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.LOCATION_PROVIDERS_ALLOWED
            )
            return !TextUtils.isEmpty(providers)
        }
    }

    /**
     * color is a colour resource id, resolved through ContextCompat; SRC_IN repaints the image in
     * that colour while keeping its alpha.
     */
    fun setTintForImageView(con: Context, imageView: ImageView, color: Int) {
        imageView.setColorFilter(
            ContextCompat.getColor(
                con,
                color
            ), PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Returns true when now lies outside the start-to-end range, so a start still in the future
     * also counts. Comparisons are strict: a time equal to either end is not expired. Empty
     * strings, a format that cannot be inferred, or a ParseException all give false.
     */
    fun isDateExpired(startDate: String, endDate: String): Boolean {
        if (startDate.length == 0 || endDate.length == 0)
            return false

        val currentDateTime: String = getCurrentDateTime()
        // Formatting now and parsing it back with Config.DATE_TIME_FORMAT limits the current time
        // to the fields that pattern holds.
        val sdf = SimpleDateFormat(Config.DATE_TIME_FORMAT)
        val decidedFormatEnd = dateFormatDecider(endDate)
        // The elvis return leaves isDateExpired itself with false when no format can be inferred.
        val sdfExpiry = SimpleDateFormat(decidedFormatEnd ?: return false)
        val decidedFormatStart = dateFormatDecider(startDate)
        val sdfStart = SimpleDateFormat(decidedFormatStart ?: return false)
        try {
            // This currentDateTime is the parsed Date and shadows the string of the same name
            // above.
            val currentDateTime = sdf.parse(currentDateTime)
            val endDateTime = parseDateString(sdfExpiry, endDate)
            val startDateTime = parseDateString(sdfStart, startDate)

            if (currentDateTime.after(endDateTime)) {
                //Current date expired after endDateTime
                return true
            } else if (currentDateTime.before(startDateTime)) {
                return true
            } else {
                return false
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * AM/PM markers are stripped before parsing, so the pattern reads the hour as 24-hour, and the
     * original string is then checked to correct it. A value ending "02:30:00 PM" parses with hour
     * 2, which becomes 14; "12:10:00 AM" parses with hour 12, which becomes 0. The format's
     * ParseException passes to the caller.
     */
    private fun parseDateString(format: SimpleDateFormat, dateStr: String): Date {
        val calendar = Calendar.getInstance()
        calendar.time = format.parse(replaceT_AM_PMinDateString(dateStr).trim())
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        if (dateStr.contains("PM") && hour < 12) calendar.add(Calendar.HOUR_OF_DAY, 12)
        if (dateStr.contains("AM") && hour == 12) calendar.add(Calendar.HOUR_OF_DAY, -12)
        return calendar.time
    }

    /**
     * Today's date in Config.DATE_FORMAT, using the default locale and time zone.
     */
    fun getCurrentDate(): String {
        val sdf = SimpleDateFormat(Config.DATE_FORMAT)
        val currentDateAndTime = sdf.format(Date())
        return currentDateAndTime
    }

    /**
     * The current date and time in Config.DATE_TIME_FORMAT, which isDateExpired parses back with
     * the same pattern.
     */
    fun getCurrentDateTime(): String {
        val sdf = SimpleDateFormat(Config.DATE_TIME_FORMAT)
        val currentDateAndTime = sdf.format(Date())
        return currentDateAndTime
    }

    /**
     * Infers a SimpleDateFormat pattern from one sample string. It normalises the string, picks
     * the separator, keeps the date part, places the year, then orders day and month. Any
     * exception returns null.
     */
    fun dateFormatDecider(dateStr: String): String? {
        try {
            var format: String? = null
            val lengthofString = dateStr.length
            val tmp = replaceT_AM_PMinDateString(dateStr)
            var end = tmp.length - 1
            val separator: String
            var start = 0
            var startFound = false
            // Trim leading and trailing whitespace/control characters
            while (start <= end) {
                val currentChar = tmp[if (!startFound) start else end]
                val isEmptyChar = currentChar.code <= 32
                if (!startFound) {
                    if (!isEmptyChar) {
                        startFound = true
                    } else {
                        start += 1
                    }
                } else {
                    if (!isEmptyChar) {
                        break
                    }
                    end -= 1
                }
            }
            var date = tmp.subSequence(start, end + 1).toString()
            // The first of '/', '-', '.' found wins, so a date using '-' with a time using '.'
            // still splits on '-'.
            if (date.contains("/")) {
                separator = "/"
            } else if (date.contains("-")) {
                separator = "-"
            } else if (date.contains(".")) {
                separator = "."
            } else {
                separator = ""
            }
            // Length is measured on the raw input, AM/PM included; over 11 characters means a time
            // part follows, which is cut at the first space. Input of that length with no space
            // makes substring throw, so null is returned.
            if (lengthofString > 11) {
                val index = date.indexOf(" ")
                date = date.substring(0, index)
            }
            // Fewer than three fields makes the later indexing throw, which also ends in null.
            val actualSplit = date.split(separator.toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            val splittedArrayText = arrayOfNulls<String>(actualSplit.size)
            val firstPartIsYear: Boolean

            // A first field longer than 3 characters is the year and goes first; otherwise the
            // year is assumed to be the third field.
            if (actualSplit[0].length > 3) {
                splittedArrayText[0] = "yyyy"
                firstPartIsYear = true
            } else {
                splittedArrayText[2] = "yyyy"
                firstPartIsYear = false
            }

            // Set when day and month order is derived from a value above 12
            var isCustomOrder = false
            if (firstPartIsYear) {
                val num1 = actualSplit[1].toInt()
                val num2 = actualSplit[2].toInt()
                // When both day and month candidates are 12 or less, the order cannot be told
                // apart and defaults to year-month-day or day-month-year. Otherwise the field
                // above 12 must be the day: "12/25/yyyy" gives MM/dd/yyyy.
                if (num1 <= 12 && num2 <= 12) {
                    format = "yyyy" + separator + "MM" + separator + "dd"
                } else {
                    if (num1 > 12) {
                        splittedArrayText[1] = "dd"
                        splittedArrayText[2] = "MM"
                    } else {
                        splittedArrayText[2] = "dd"
                        splittedArrayText[1] = "MM"
                    }
                    isCustomOrder = true
                }
            } else {
                val num1 = actualSplit[0].toInt()
                val num2 = actualSplit[1].toInt()
                if (num1 <= 12 && num2 <= 12) {
                    format = "dd" + separator + "MM" + separator + "yyyy"
                } else {
                    if (num1 > 12) {
                        splittedArrayText[0] = "dd"
                        splittedArrayText[1] = "MM"
                    } else {
                        splittedArrayText[1] = "dd"
                        splittedArrayText[0] = "MM"
                    }
                    isCustomOrder = true
                }
            }

            // Custom orders are joined from the slot array; default orders already sit in format,
            // so += only appends the time.
            if (isCustomOrder) {
                if (lengthofString > 11) {

                    // The time part is always assumed to be 24-hour with seconds; parseDateString
                    // restores AM/PM afterwards.
                    format = TextUtils.join(separator, splittedArrayText) + " HH:mm:ss"
                } else {
                    format = TextUtils.join(separator, splittedArrayText)
                }
            } else if (lengthofString > 11) {
                format += " HH:mm:ss"
            }
            return format
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Replaces every capital T with a space and removes every "AM" and "PM", wherever they appear;
     * an ISO "...T10:15:00" thus gets a space before the time.
     */
    fun replaceT_AM_PMinDateString(dateStr: String): String {
        var dateStr = dateStr
        dateStr = dateStr.replace("T", " ")
        dateStr = dateStr.replace("AM", "")
        dateStr = dateStr.replace("PM", "")
        return dateStr
    }

}
