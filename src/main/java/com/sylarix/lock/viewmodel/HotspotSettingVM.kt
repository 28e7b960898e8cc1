/*
 * Collects a mobile hotspot name and password, requires both to be non-blank, saves them, then
 * asks whether the user has a Wi-Fi network. The name is stored in the session and on the
 * activity's lockItem, and the password only on lockItem. Answering yes opens online mode settings
 * with that lockItem. Answering no shows an instruction popup whose OK opens WifiLockSetting. The
 * popup choices are the Runnables below, chained from one popup to the next.
 */
package com.sylarix.lock.viewmodel

import android.content.Intent
import android.view.View
import com.sylarix.R
import com.sylarix.enums.NavigationFrom
import com.sylarix.enums.SnackBarEnum
import com.sylarix.lock.HotspotSetting
import com.sylarix.lock.OnlineModeSettingActivity
import com.sylarix.lock.WifiLockSetting
import com.sylarix.session.MySession
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility
import com.sylarix.wificonnect.WifiConnection

class HotspotSettingVM(activity: HotspotSetting) {
    var activity: HotspotSetting = activity
    var myProgressDialog: MyProgressDialog

    fun onClickBack(view: View) {
        Utility.hideKeyboard(activity)
        activity.finish()
    }

    fun onClickSubmit(view: View) {
        Utility.hideKeyboard(activity)
        if (isAllFieldValid) {
            val mySession = MySession(activity)
            mySession.hotspotName = activity.hotspotBinding.mobileHotspotName.text.toString()
            activity.lockItem.myhotspotname = activity.hotspotBinding.mobileHotspotName.text.toString()
            activity.lockItem.myhotspotpwd = activity.hotspotBinding.mobileHotspotPassword.text.toString()
            // The popup runs positive for "Yes" and negative for "No".
            Utility.showPop(activity, 4, "Alert", "Do you have Wi-fi network", "Yes", "No", positive, negative)
        }
    }

    //MARK: - VALIDATION
    private val isAllFieldValid: Boolean
        get() {
            if (activity.hotspotBinding.mobileHotspotName.text.toString().trim().isEmpty()) {
                Utility.showSnackBar(activity, activity.getString(R.string.please_enter_new_hotspot_name), SnackBarEnum.ERROR)
                return false
            }
            // The password is checked only after the name passes, so at most one error snackbar
            // appears per tap.
            if (activity.hotspotBinding.mobileHotspotPassword.text.toString().trim().isEmpty()) {
                Utility.showSnackBar(activity, activity.getString(R.string.please_enter_new_hotspot_pwd), SnackBarEnum.ERROR)
                return false
            }
            return true
        }
    private var positive = Runnable {
        // Passes ADD_LOCK as the navigation source and the Wi-Fi setting title as the mode, along
        // with the updated lockItem.
        activity.startActivity(Intent(activity, OnlineModeSettingActivity::class.java).putExtra("navigationFrom", NavigationFrom.ADD_LOCK).putExtra("lockItem", activity.lockItem).putExtra("mode", activity.getString(R.string.title_wifi_setting)))

    }
    private var negative = Runnable {
        Utility.showPop(activity, 0, "Keyhold",
                "Press the Lock button twice. When you see blue light blinking in the lock, click OK", ok, null)
    }

    private var ok = Runnable {
        // The static connection flag is reset before the lock-side Wi-Fi setup starts.
        WifiConnection.isConnectionStatus = false
        // Opens the setup with an empty SSID and key and with HOT_SPOT_SETTING as the source.
        activity.startActivity(Intent(activity, WifiLockSetting::class.java).putExtra("navigationFrom", NavigationFrom.HOT_SPOT_SETTING).putExtra("wifi_ssid", "").putExtra("wifi_key", "").putExtra("lockItem", activity.lockItem))
    }

    init {
        myProgressDialog = MyProgressDialog()
    }
}
