/*
 * Handles the edit action on a share-access row by hiding the keyboard, then opening
 * EditShareAccessActivity for a result. It passes the source screen, the list activity's lockItem
 * and the tapped entry as extras, and uses the list activity's SHARE_ACCESS_EDIT_REQUEST code.
 */
package com.sylarix.sharedlock.viewmodel

import android.content.Intent
import android.view.View
import com.sylarix.enums.NavigationFrom
import com.sylarix.sharedlock.EditShareAccessActivity
import com.sylarix.sharedlock.ShareAccessListActivity
import com.sylarix.sharedlock.model.ShareAccessItem
import com.sylarix.util.Utility

class RowShareAccessVM(var activity : ShareAccessListActivity) {

    fun onClickEdit(view: View,shareAccessItem: ShareAccessItem) {

        Utility.hideKeyboard(activity)

        val lIntent = Intent(activity, EditShareAccessActivity::class.java).apply {
            this.putExtra("navigationFrom", NavigationFrom.SHARE_ACCESS_LIST)
            this.putExtra("lockItem", activity.lockItem)
            this.putExtra("shareAccessItem", shareAccessItem)
        }
        activity.startActivityForResult(lIntent, activity.SHARE_ACCESS_EDIT_REQUEST)
    }
}
