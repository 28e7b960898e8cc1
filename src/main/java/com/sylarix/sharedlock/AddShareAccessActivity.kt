/*
 * Screen for granting share access to a lock. onCreate reads the navigation source and lock from
 * the launching intent, inflates the data-binding layout with an AddShareAccessVM, then wires
 * three access-type switches. Checking one switch unchecks the other two, and only the temporary
 * switch shows or hides the start and end date rows with their dividers. A returned result
 * carrying a contact fills the name field.
 */
package com.sylarix.sharedlock

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sylarix.R
import com.sylarix.contacts.model.ContactItem
import com.sylarix.databinding.ActivityAddShareAccessBinding
import com.sylarix.enums.NavigationFrom
import com.sylarix.lock.model.LockItem
import com.sylarix.sharedlock.viewmodel.AddShareAccessVM
import com.sylarix.util.StatusBarUtil

class AddShareAccessActivity : AppCompatActivity() {

    lateinit var binding: ActivityAddShareAccessBinding
    /**
     * These views are looked up by id in bindView, so they are usable only after it runs.
     */
    lateinit var rlStartDateRelativeLayout: RelativeLayout
    lateinit var rlEndDateRelativeLayout: RelativeLayout
    lateinit var vwStartDateDivder: View
    lateinit var vwEndDateDivder: View

    var addShareAccessVM: AddShareAccessVM? = null

    /**
     * onActivityResult handles a result only when it carries this request code; results with any
     * other code are ignored.
     */
    val REQUEST_SEND_TO = 1000

    var navigationFrom = NavigationFrom.NONE
    var contactItem: ContactItem? = null
    /**
     * Stays a freshly built LockItem when the intent carries no LockItem extra.
     */
    var lockItem = LockItem()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setLightMode(this)

        getIntentData()
        // bindView must come before switchHandler, because the listeners are attached to binding
        // at once; the other order throws UninitializedPropertyAccessException.
        bindView()
        switchHandler()
    }

    private fun bindView() {
        binding = DataBindingUtil.setContentView(this@AddShareAccessActivity, R.layout.activity_add_share_access)

        rlStartDateRelativeLayout                               = findViewById(R.id.rl_start_date)
        rlEndDateRelativeLayout                                 = findViewById(R.id.rl_end_date)
        vwStartDateDivder                                       = findViewById(R.id.vw_start_date_divder)
        vwEndDateDivder                                         = findViewById(R.id.vw_end_date_divder)

        addShareAccessVM                                        = AddShareAccessVM(this)
        binding?.addShareAccessVM                               = addShareAccessVM
    }

    private fun getIntentData() {
        val bundle = intent.extras
        if (bundle != null) {
            // The type check guards the cast, so a missing or wrongly typed extra keeps the
            // default NONE.
            if (bundle.getSerializable("navigationFrom") is NavigationFrom) {
                navigationFrom = bundle.getSerializable("navigationFrom") as NavigationFrom
            }
            if (bundle.getSerializable("lockItem") is LockItem) {
                lockItem = bundle.getSerializable("lockItem") as LockItem
            }
        }
    }

    // The three access-type switches are mutually exclusive; only "temporary" shows the date rows
    private fun switchHandler() {
        binding.oneTime.setOnCheckedChangeListener(object :CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // Unchecking the other switches fires their listeners with false. Temporary's
                // listener then hides the date rows, so checking oneTime or permanent also hides
                // them. No branch re-checks a switch, so the user can leave all three unchecked.
                if (isChecked == true){
                    binding.temporary.isChecked = false
                    binding.permanent.isChecked = false
                }
            }

        })

        binding.temporary.setOnCheckedChangeListener(object :CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked == true){
                    binding.oneTime.isChecked = false
                    binding.permanent.isChecked = false
                    setVisibility(View.VISIBLE)
                }
                else{
                    // Also runs when temporary is unchecked by one of the other switches.
                    setVisibility(View.GONE)
                }
            }

        })

        binding.permanent.setOnCheckedChangeListener(object :CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked == true){
                    binding.oneTime.isChecked = false
                    binding.temporary.isChecked = false
                }
            }

        })
    }

    /**
     * Applies the same value to both rows and both dividers, which keeps them in step.
     */
    private fun setVisibility(visiblity: Int) {
        rlStartDateRelativeLayout.setVisibility(visiblity)
        rlEndDateRelativeLayout.setVisibility(visiblity)
        vwStartDateDivder.setVisibility(visiblity)
        vwEndDateDivder.setVisibility(visiblity)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_SEND_TO && resultCode == RESULT_OK) {
            // On null data the type check is false, so contactItem and the name text stay
            // unchanged.
            if (data?.extras?.getSerializable("contactItem") is ContactItem) {
                contactItem = data?.extras?.getSerializable("contactItem") as ContactItem
                binding.name.text = contactItem?.contactname
            }
        }
    }
}
