/*
 * Backs one row of the fingerprint list, holding that row's entry so its delete button can confirm
 * and act on it directly.
 */
package com.sylarix.fingerprint.viewmodel

import android.content.Intent
import android.view.View
import com.sylarix.fingerprint.FingerPrintActivity
import com.sylarix.fingerprint.model.FingerPrintItem
import com.sylarix.tab.MainActivity
import com.sylarix.util.Config
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility

class RowFingerPrintVM (var activity: FingerPrintActivity, var position :Int, getFingerPrint: FingerPrintItem) {
    var loadFID : FingerPrintItem? = getFingerPrint
    var myProgressDialog: MyProgressDialog =MyProgressDialog()

    /**
     * After confirmation the row's entry goes into Config.mFingerPrint. The delete request runs
     * only when Config.isiKeyVerifyDone is the string "true"; otherwise MainActivity is opened and
     * this screen finishes.
     */
    private val confirmDelete = Runnable {
        Utility.hideKeyboard(activity)
        Config.mFingerPrint = loadFID
        if(Config.isiKeyVerifyDone == "true")
        {
            activity.addDeleteAPICall(activity.lockItem)
        }
        else
        {
            activity.startActivity(
                Intent(activity, MainActivity::class.java)
            )
            activity.finish()
        }
    }

    fun onClickDelete(view :View ){
        Utility.showPop(activity, 4, "Confirmation", "Do you want to delete this finger print ID?", confirmDelete, null)
    }

}
