/*
 * Forwards lock detail screen actions in internet mode to the activity. It loads the lock details
 * when it is constructed and on refresh, starts an unlock, and starts a repair. The repair-shem
 * and firmware handlers do nothing.
 */
package com.sylarix.lock.viewmodel

import android.view.View
import com.sylarix.enums.LockRepairType
import com.sylarix.lock.InternetModeLockDetail
import com.sylarix.lock.model.LockItem
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility

/*For Internet Mode*/
class InternetModeLockDetailVM(activity: InternetModeLockDetail) {
    var activity: InternetModeLockDetail = activity
    var myProgressDialog: MyProgressDialog


    init {
        myProgressDialog = MyProgressDialog()
        // Constructing this object sends the first view-lock request, so the activity's lockItem
        // must already be set.
        this.activity.viewLockAPICall(this.activity.lockItem)
    }

    fun onClickBack(view: View) {
        Utility.hideKeyboard(activity)
        activity.finish()
    }

    fun onClickViewRefresh(view: View) {
        activity.viewLockAPICall(activity.lockItem)
    }

    fun onClickUnlock(view: View, lockItem: LockItem) {
        // The button is disabled and the view updated before the unlock request is sent.
        activity.disableUnlockBtn()
        activity.viewUpdateOnSuccess(25)
        activity.mobileUnlockAPICall(lockItem)
    }

    fun onClickRepair(view: View, lockItem: LockItem) {
        activity.lockRepairAndFirmware(lockItem, LockRepairType.REPAIR.TYPE)
    }

    fun onClickRepairShem(view: View, lockItem: LockItem) {
        // No action
    }

    fun onClickUpdateFirmware(view: View, lockItem: LockItem) {
        // No action
    }
}
