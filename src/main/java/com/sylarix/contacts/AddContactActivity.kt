/*
 * Sets up the screen for adding a contact. onCreate first reads where the user came from out of
 * the launching intent, then inflates the data-bound layout and attaches a new AddContactVM to it.
 */
package com.sylarix.contacts

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.sylarix.R
import com.sylarix.contacts.viewmodel.AddContactVM
import com.sylarix.databinding.ActivityAddContactBinding
import com.sylarix.enums.NavigationFrom
import com.sylarix.util.StatusBarUtil

class AddContactActivity : AppCompatActivity() {

    lateinit var binding: ActivityAddContactBinding

    var addContactVM: AddContactVM? = null
    /**
     * Stays NONE unless the intent extras hold a NavigationFrom under the "navigationFrom" key.
     */
    var navigationFrom: NavigationFrom = NavigationFrom.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setLightMode(this)

        // get data from intent
        getIntentData()

        // initialize view
        bindView()

    }

    // initialize view
    private fun bindView() {
        // Assigns the lateinit binding, so nothing may touch binding before onCreate reaches this
        // call.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_contact)
        addContactVM = AddContactVM(this)

        binding.addContactVM = addContactVM
    }


    // get data from intent
    private fun getIntentData() {
        val intent = intent
        val bundle = intent.extras
        if (bundle != null) {
            // The type check skips a missing key or a value of another type, so the cast below
            // cannot fail.
            if (bundle.getSerializable("navigationFrom") is NavigationFrom) {
                navigationFrom = bundle.getSerializable("navigationFrom") as NavigationFrom
            }
        }
    }


}
