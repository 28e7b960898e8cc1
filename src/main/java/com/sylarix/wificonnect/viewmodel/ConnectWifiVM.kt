/*
 * Handles the back and settings clicks on the Wi-Fi connection screen. Settings changes the
 * activity's static lock item in place before handing it to HotspotSetting, so those changes stay
 * on that shared object.
 */
package com.sylarix.wificonnect.viewmodel

import android.content.Intent
import android.view.View

import com.sylarix.enums.NavigationFrom
import com.sylarix.lock.HotspotSetting
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility
import com.sylarix.wificonnect.ConnectWifiToAddFPActivity

class ConnectWifiVM(var activity: ConnectWifiToAddFPActivity) {
    var myProgressDialog: MyProgressDialog

    init {
        myProgressDialog = MyProgressDialog()
    }

    fun onClickBack(view: View) {
        Utility.hideKeyboard(activity)
        activity.finish()
    }

    fun onClickSettings(view: View) {
        ConnectWifiToAddFPActivity.lockitem.isLockConnectionReConfigure = true
        // removeSurrounding drops one pair of double quotes only when both ends have one, so a
        // quoted "Home" becomes Home and an unquoted value passes through unchanged.
        ConnectWifiToAddFPActivity.lockitem.ssid = ConnectWifiToAddFPActivity.lockitem.ssid.removeSurrounding("\"")
        ConnectWifiToAddFPActivity.lockitem.ssidkey = ConnectWifiToAddFPActivity.lockitem.ssidkey.removeSurrounding("\"")
        val intent = Intent(activity, HotspotSetting::class.java)
        intent.putExtra("navigationFrom", NavigationFrom.CONNECTION_OPTION)
        intent.putExtra("lockItem", ConnectWifiToAddFPActivity.lockitem)
        activity.startActivity(intent)
    }
}
