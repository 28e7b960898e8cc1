/*
 * Handles taps on a contact row: tapping the row returns the chosen ContactItem under
 * "contactItem" with RESULT_OK and closes the list, while tapping edit opens EditContactActivity
 * with the item and CONTACT_LIST as navigationFrom, awaiting a result for CONTACT_EDIT_REQUEST.
 */
package com.sylarix.contacts.viewmodel

import android.app.Activity
import android.content.Intent
import android.view.View

import com.sylarix.contacts.ContactListActivity
import com.sylarix.contacts.EditContactActivity
import com.sylarix.contacts.model.ContactItem
import com.sylarix.enums.NavigationFrom
import com.sylarix.util.Utility

class RowContact(var activity: ContactListActivity) {

    fun onClickItem(view: View, contactItem: ContactItem) {
        val data = Intent()
        data.putExtra("contactItem", contactItem)
        activity.setResult(Activity.RESULT_OK, data)
        activity.finish()
    }

    fun onClickEdit(view: View, contactItem: ContactItem) {
        Utility.hideKeyboard(activity)
        val intent = Intent(activity, EditContactActivity::class.java)
        intent.putExtra("navigationFrom", NavigationFrom.CONTACT_LIST)
        intent.putExtra("contactItem", contactItem)
        activity.startActivityForResult(intent, activity.CONTACT_EDIT_REQUEST)
    }
}
