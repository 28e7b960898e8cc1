/*
 * Reads a navigation source, a lock item and a finger count from the launching intent, then
 * inflates a data-bound layout and attaches a new AddFPNameVM built with this activity. Each field
 * keeps its default (NONE, a fresh LockItem, 0) when the bundle is null or an extra is missing or
 * of another type.
 */
package com.sylarix.fingerprint

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sylarix.R
import com.sylarix.databinding.ActivityAddFpnameBinding
import com.sylarix.enums.NavigationFrom
import com.sylarix.fingerprint.viewmodel.AddFPNameVM
import com.sylarix.lock.model.LockItem
import com.sylarix.util.StatusBarUtil

class AddFPNameActivity : AppCompatActivity() {
    var addFPNameVM: AddFPNameVM? = null
    lateinit var binding: ActivityAddFpnameBinding

    var totalFingerCount: Int = 0
    var navigationFrom = NavigationFrom.NONE
    var lockItem = LockItem()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightMode(this)
        // Extras are read first so the fields already hold intent values when the view model is
        // created.
        getIntentData()
        bindView()
    }

    private fun bindView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_fpname)
        addFPNameVM = AddFPNameVM(this)
        binding.addFPNameVM = addFPNameVM
    }

    private fun getIntentData() {
        val bundle = intent.extras
        if (bundle != null) {
            // Type check guards the cast, so a wrong or missing extra keeps NONE instead of
            // throwing.
            if (bundle.getSerializable("navigationFrom") is NavigationFrom) {
                navigationFrom = bundle.getSerializable("navigationFrom") as NavigationFrom
            }
            if (bundle.getSerializable("lockItem") is LockItem) {
                lockItem = bundle.getSerializable("lockItem") as LockItem
            }
            // getInt gives 0 when "totalfingercount" is absent.
            totalFingerCount = bundle.getInt("totalfingercount")
        }
    }
}
