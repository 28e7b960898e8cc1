/*
 * Handles the back button of the live history update screen by hiding the keyboard and closing the
 * activity.
 */
package com.sylarix.lock.viewmodel

import android.view.View
import com.sylarix.lock.LiveHistoryUpdateActivity
import com.sylarix.util.Utility

class LiveHistoryUpdateVM(activity: LiveHistoryUpdateActivity) {
    var activity: LiveHistoryUpdateActivity = activity
    fun onClickBack(view: View) {
        Utility.hideKeyboard(activity)
        activity.finish()
    }
}
