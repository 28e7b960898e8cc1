/*
 * Drives the fingerprint list screen. Adding opens the hand-and-finger picker while the shared
 * addedFingerList holds fewer than ten entries, and shows a popup otherwise. Deleting asks for
 * confirmation and then calls the activity's delete request. The tapped row position is kept in
 * number between the click and the confirmation, so confirmDelete reads the entry at that index.
 */
package com.sylarix.fingerprint.viewmodel

import android.content.Intent
import android.view.View
import com.sylarix.R
import com.sylarix.fingerprint.AddFPHandNameActivity
import com.sylarix.fingerprint.FingerPrintActivity
import com.sylarix.util.Config
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility

class FingerPrintVM(var activity: FingerPrintActivity) {
    var number =0
    var myProgressDialog: MyProgressDialog =MyProgressDialog()
    fun onClickBack(view : View){
        Utility.hideKeyboard(activity)
        activity.finish()
    }

    fun onClickAdd(view :View ){
        Utility.hideKeyboard(activity)
        if(FingerPrintActivity.addedFingerList.isEmpty() || FingerPrintActivity.addedFingerList.size < 10) {
            // The name passed on is the activity's own name when set, otherwise the name on the
            // activity's fingerPrint entry.
            activity.startActivity(Intent(activity,AddFPHandNameActivity::class.java)
                    .putExtra("navigationFrom",activity.navigationFrom)
                    .putExtra("lockItem",activity.lockItem)
                    .putExtra(
                            "name",
                            if(activity.name.isNotEmpty()) activity.name else activity.fingerPrint.fingerprintname
                    )
                    .putExtra("totalfingercount",activity.totalFingerCount)
            )
        }else{
            Utility.showPop(activity, 0, "Restricted", "Sorry! You cannot add more than 10 finger print", null, null)
        }
    }

    fun onClickDelete(view :View ){
        number = view.getTag(R.integer.store_finger_position) as Int
        Utility.showPop(activity, 4, "Confirmation", "Do you want to delete this finger print ID?", confirmDelete, null)
    }

    private val confirmDelete = Runnable {
        Utility.hideKeyboard(activity)
        // The chosen entry goes into Config.mFingerPrint first; the delete call runs only when
        // Config.isiKeyVerifyDone holds the string "true", and otherwise confirming does nothing
        // more.
        Config.mFingerPrint = FingerPrintActivity.addedFingerList[number]
        if(Config.isiKeyVerifyDone == "true") {
            activity.addDeleteAPICall(activity.lockItem)
        }
    }

}
