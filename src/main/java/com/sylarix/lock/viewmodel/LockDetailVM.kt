/*
 * Click handlers for the lock detail screen, each acting on the LockDetailActivity it was built
 * with. The settings and fingerprint clicks open their screens with the same two extras, the
 * LOCK_DETAIL navigation source and the chosen LockItem, while the unlock click flags the activity
 * and starts its location-access check.
 */
package com.sylarix.lock.viewmodel

import android.content.Intent
import android.view.View

import com.sylarix.enums.NavigationFrom
import com.sylarix.fingerprint.UserFingerList
import com.sylarix.lock.LockDetailActivity
import com.sylarix.lock.LockSettingActivity
import com.sylarix.lock.model.LockItem
import com.sylarix.util.MyProgressDialog

class LockDetailVM (var activity: LockDetailActivity) {

    var myProgressDialog = MyProgressDialog()

    fun onClickBack(view: View){
        activity.onBackPressed()
    }

    fun onClickSetting(view: View, lockItem: LockItem ){
        val intent = Intent(activity, LockSettingActivity::class.java)
        intent.putExtra("navigationFrom", NavigationFrom.LOCK_DETAIL)
        intent.putExtra("lockItem", lockItem)
        activity.startActivity(intent)
    }

    fun onClickFingerPrint(view: View, lockItem: LockItem ){
        val intent = Intent(activity, UserFingerList::class.java)
        intent.putExtra("navigationFrom", NavigationFrom.LOCK_DETAIL)
        intent.putExtra("lockItem", lockItem)
        activity.startActivity(intent)
    }

    fun onClickUnlock(view: View, lockItem: LockItem ){
        // The flag is set before the location check starts, so it is already true when that check
        // or its result is handled.
        activity.canCallUnlock = true
        activity.checkLocationAccess()
    }

}
