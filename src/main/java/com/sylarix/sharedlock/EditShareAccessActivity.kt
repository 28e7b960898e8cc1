/*
 * Edits one shared-lock access grant on screen. Intent extras supply the navigation source, the
 * lock and the ShareAccessItem, and they are read before the layout is inflated so the binding
 * gets the incoming item. The item and an EditShareAccessVM are bound to the layout, and the
 * switch matching the item's access type is pre-checked. Three switches then stay mutually
 * exclusive, and the date rows show only for temporary access. A ContactItem returned under
 * REQUEST_SEND_TO fills the guest fields of the item.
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
import com.sylarix.databinding.ActivityEditShareAccessBinding
import com.sylarix.enums.AccessType
import com.sylarix.enums.NavigationFrom
import com.sylarix.lock.model.LockItem
import com.sylarix.sharedlock.model.ShareAccessItem
import com.sylarix.sharedlock.viewmodel.EditShareAccessVM
import com.sylarix.util.StatusBarUtil

class EditShareAccessActivity() : AppCompatActivity() {
    lateinit var binding: ActivityEditShareAccessBinding
    var editShareAccessVM: EditShareAccessVM? = null
    lateinit var startDateLayout: RelativeLayout
    lateinit var endDateLayout: RelativeLayout

    lateinit var startDateLayoutBorder: View
    lateinit var endDateLayoutBorder: View

    /**
     * Request code that onActivityResult checks before it accepts a returned ContactItem.
     */
    val REQUEST_SEND_TO = 1000

    var navigationFrom = NavigationFrom.NONE
    var lockItem: LockItem = LockItem()
    var shareAccessItem: ShareAccessItem = ShareAccessItem()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightMode(this)
        // This has to run before bindView, which binds shareAccessItem and reads its accesstype;
        // otherwise the default empty item would be shown.
        getIntentData()
        bindView()
        // Listeners are attached only after bindView has set the initial switch state, so that
        // pre-check fires none of them.
        switchHandler()
    }

    override fun onDestroy() {
        // The safe call skips clearing when the view model was never created.
        editShareAccessVM?.disposables?.clear()
        super.onDestroy()
    }

    private fun bindView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_share_access)
        editShareAccessVM = EditShareAccessVM(this)
        binding.editShareAccessVM = editShareAccessVM
        binding.shareAccessItem = shareAccessItem
        startDateLayout = findViewById(R.id.start_date_layout)
        endDateLayout = findViewById(R.id.end_date_layout)
        startDateLayoutBorder = findViewById(R.id.start_date_layout_border)
        endDateLayoutBorder = findViewById(R.id.end_date_layout_border)
        // If accesstype matches none of the three ids, no switch is checked and the date rows keep
        // the visibility the layout declares.
        if (shareAccessItem.accesstype == AccessType.ONE_TIME.id){
            binding.oneTime.isChecked = true
        }else if (shareAccessItem.accesstype == AccessType.TEMPORARY.id){
            binding.temporary.isChecked = true
            // The temporary listener is not attached yet, so the date rows have to be shown here
            // directly.
            setVisibility(View.VISIBLE)
        }else if (shareAccessItem.accesstype == AccessType.PERMANENT.id){
            binding.permanent.isChecked = true
        }
    }

    private fun getIntentData() {
        val intent: Intent = this.intent
        val bundle = intent.extras
        if (bundle != null) {
            // Each extra is type-checked, so a missing or mismatched extra leaves the field at its
            // default.
            if (bundle.getSerializable("navigationFrom") is NavigationFrom) {
                navigationFrom = bundle.getSerializable("navigationFrom") as NavigationFrom
            }
            if (bundle.getSerializable("lockItem") is LockItem) {
                lockItem = bundle.getSerializable("lockItem") as LockItem
            }
            if (bundle.getSerializable("shareAccessItem") is ShareAccessItem) {
                shareAccessItem = bundle.getSerializable("shareAccessItem") as ShareAccessItem
            }
        }
    }

    // The three access type switches are mutually exclusive; only temporary access shows the date fields.
    private fun switchHandler(){
        binding.oneTime.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
                // Unchecking a switch checks no other one, so all three can end up off.
                if (checked == true){
                    binding.temporary.isChecked = false
                    binding.permanent.isChecked = false
                }
            }
        })

        binding.temporary.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
                if (checked == true){
                    binding.oneTime.isChecked = false
                    binding.permanent.isChecked = false
                    setVisibility(View.VISIBLE)
                }else{
                    // This also runs when another switch turns on. For example, checking permanent
                    // while temporary is on sets temporary false, which hides the dates.
                    setVisibility(View.GONE)
                }
            }

        })

        binding.permanent.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
                if (checked == true){
                    binding.oneTime.isChecked = false
                    binding.temporary.isChecked = false
                }
            }

        })
    }

    /**
     * Applies one visibility value to both date layouts and their borders together.
     */
    private fun setVisibility(value : Int){
        startDateLayout.setVisibility(value)
        endDateLayout.setVisibility(value)
        startDateLayoutBorder.setVisibility(value)
        endDateLayoutBorder.setVisibility(value)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SEND_TO && resultCode == RESULT_OK) {
            // Results with any other request code, a non-OK result or no ContactItem extra leave
            // the item unchanged.
            if (data?.extras?.getSerializable("contactItem") is ContactItem) {
                val contactItem = data?.extras?.getSerializable("contactItem") as ContactItem
                shareAccessItem.contactid = contactItem.contactid
                shareAccessItem.guestemail = contactItem.contactemail
                shareAccessItem.guestname = contactItem.contactname
                // The item is reassigned to the binding so the layout shows the changed contact
                // fields.
                binding.shareAccessItem = shareAccessItem
            }
        }
    }


}
