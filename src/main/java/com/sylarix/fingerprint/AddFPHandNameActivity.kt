/*
 * Reads a navigation source, a lock item, a display name and a finger count from the launching
 * intent, then inflates a data-bound layout and attaches a new AddFPHandNameVM built with this
 * activity. getIntentData must run before bindView, because bindView copies name into the
 * binding's title.
 */
package com.sylarix.fingerprint

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sylarix.R
import com.sylarix.databinding.ActivityAddFphandNameBinding
import com.sylarix.enums.NavigationFrom
import com.sylarix.fingerprint.viewmodel.AddFPHandNameVM
import com.sylarix.lock.model.LockItem
import com.sylarix.util.StatusBarUtil

class AddFPHandNameActivity : AppCompatActivity() {

    var addFPHandNameVM: AddFPHandNameVM? = null
    lateinit var binding: ActivityAddFphandNameBinding

    var totalFingerCount: Int = 0
    var navigationFrom = NavigationFrom.NONE
    var lockItem = LockItem()
    var name = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightMode(this)
        getIntentData()
        bindView()
    }

    private fun bindView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_fphand_name)
        addFPHandNameVM = AddFPHandNameVM(this)
        binding.addFPHandNameVM = addFPHandNameVM
        binding.title = name

    }

    private fun getIntentData() {
        val bundle = intent.extras
        if (bundle != null) {
            // The `is` check leaves the NONE default when the extra is missing or holds another
            // type, so the cast on the next line cannot fail.
            if (bundle.getSerializable("navigationFrom") is NavigationFrom) {
                navigationFrom = bundle.getSerializable("navigationFrom") as NavigationFrom
            }
            if (bundle.getSerializable("lockItem") is LockItem) {
                lockItem = bundle.getSerializable("lockItem") as LockItem
            }
            // With no "name" extra the title becomes an empty string.
            name = bundle.getString("name","")
            // Absent key yields 0, matching the field's default.
            totalFingerCount = bundle.getInt("totalfingercount")

        }
    }


}
