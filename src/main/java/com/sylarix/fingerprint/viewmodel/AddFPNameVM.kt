/*
 * Collects a fingerprint name and, once it passes validation, opens the hand-and-finger screen,
 * passing on that name plus the navigation source, lock item and total finger count taken from the
 * activity.
 */
package com.sylarix.fingerprint.viewmodel

import android.content.Intent
import android.view.View
import com.sylarix.R
import com.sylarix.enums.SnackBarEnum
import com.sylarix.fingerprint.AddFPHandNameActivity
import com.sylarix.fingerprint.AddFPNameActivity
import com.sylarix.util.Utility

class AddFPNameVM(var activity: AddFPNameActivity) {
    fun onClickBack(view : View){
        Utility.hideKeyboard(activity)
        activity.finish()
    }

    fun onClickNext(view :View ){
        Utility.hideKeyboard(activity)
        if(isAllFieldValid()) {
            activity.startActivity(Intent(activity, AddFPHandNameActivity::class.java)
                    .putExtra("navigationFrom",activity.navigationFrom)
                    .putExtra("lockItem",activity.lockItem)
                    .putExtra("name", activity.binding.name.text.toString().trim())
                    .putExtra("totalfingercount",activity.totalFingerCount)
            )
        }
    }
    /**
     * Checks only that the trimmed name is non-empty; input of just spaces counts as empty and
     * shows an error snackbar instead of moving on.
     */
    private fun isAllFieldValid() :Boolean{
        if(activity.binding.name.text.toString().trim().isEmpty()) {
            Utility.showSnackBar(activity, activity.getString(R.string.please_enter_name),SnackBarEnum.ERROR)
            return false
        }
        return true
    }
}
