/*
 * Handles clicks on one row of the user fingerprint list: it holds that row's FingerPrintItem and,
 * on click, opens FingerPrintActivity with extras for the navigation source, the lock item from
 * ConnectWifiToAddFPActivity.lockitem, the fingerprint and its name.
 */
package com.sylarix.fingerprint.viewmodel

import android.content.Intent
import android.view.View
import com.sylarix.enums.NavigationFrom
import com.sylarix.fingerprint.FingerPrintActivity
import com.sylarix.fingerprint.UserFingerList
import com.sylarix.fingerprint.model.FingerPrintItem
import com.sylarix.util.MyProgressDialog
import com.sylarix.wificonnect.ConnectWifiToAddFPActivity

class RowUserFingerListVM(var activity: UserFingerList, var position: Int, getFingerPrint : FingerPrintItem) {

    var loadFID: FingerPrintItem? = null
    var myProgressDialog: MyProgressDialog = MyProgressDialog()

    init {
        loadFID = getFingerPrint
    }

    /**
     * Sends the loadFID parameter passed in by the caller, not the loadFID field set in init.
     */
    fun onItemClick(view: View, loadFID : FingerPrintItem){
        activity.apply {
            startActivity(Intent(this@RowUserFingerListVM.activity, FingerPrintActivity::class.java).apply {
                putExtra("navigationFrom", NavigationFrom.USER_FINGER_LIST)
                putExtra("lockItem", ConnectWifiToAddFPActivity.lockitem)
                putExtra("fingerPrint", loadFID)
                putExtra("name", loadFID.fingerprintname)
            })
        }
    }
}
