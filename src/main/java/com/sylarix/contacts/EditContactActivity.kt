/*
 * Sets up the screen for editing one contact. onCreate reads the navigation source and the
 * ContactItem from the intent extras, then binds EditContactVM and that item to the layout.
 * getIntentData must run before bindView, or the layout would be bound to the empty default
 * ContactItem.
 */
package com.sylarix.contacts

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.sylarix.R
import com.sylarix.contacts.model.ContactItem
import com.sylarix.contacts.viewmodel.EditContactVM
import com.sylarix.databinding.ActivityEditContactBinding
import com.sylarix.enums.NavigationFrom
import com.sylarix.util.StatusBarUtil

class EditContactActivity : AppCompatActivity() {

    lateinit var binding: ActivityEditContactBinding

    var editContactVM: EditContactVM? = null
    var navigationFrom: NavigationFrom = NavigationFrom.NONE
    /**
     * An empty item, replaced when the extras carry a ContactItem under "contactItem".
     */
    var contactItem: ContactItem = ContactItem()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setLightMode(this)

        // get data from intent
        getIntentData()

        // initialize view
        bindView()

    }

    private fun bindView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_contact)

        editContactVM = EditContactVM(this)

        binding.editContactVM = editContactVM
        // The item is bound once here; assigning contactItem a new object later would not update
        // the layout.
        binding.contactItem = contactItem
    }


    // get data from intent
    private fun getIntentData() {
        val intent = intent
        val bundle = intent.extras
        if (bundle != null) {
            if (bundle.getSerializable("navigationFrom") is NavigationFrom) {
                navigationFrom = bundle.getSerializable("navigationFrom") as NavigationFrom
            }

            // The instance check leaves the empty default in place when the key is missing or
            // holds another type.
            if (bundle.getSerializable("contactItem") is ContactItem) {
                contactItem = bundle.getSerializable("contactItem") as ContactItem
            }
        }
    }

}
