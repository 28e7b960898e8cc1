/*
 * Activity that sets a light status bar, inflates the change-password layout and binds a
 * ChangePasswordVM constructed with this activity.
 */
package com.sylarix.account

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sylarix.R
import com.sylarix.account.viewmodel.ChangePasswordVM
import com.sylarix.databinding.ActivityChangePasswordBinding
import com.sylarix.util.StatusBarUtil

class ChangePasswordActivity : AppCompatActivity() {

    lateinit var binding: ActivityChangePasswordBinding
    /**
     * This stays null until bindView runs in onCreate, and binding is lateinit, so it must not be
     * read before then.
     */
    var changePasswordVM: ChangePasswordVM? =null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightMode(this)
        bindView()
    }

    private fun bindView() {
        binding = DataBindingUtil.setContentView<ActivityChangePasswordBinding>(
            this, R.layout.activity_change_password
        )
        // The view model keeps a reference to this activity.
        changePasswordVM = ChangePasswordVM(this)
        binding.changePasswordVM = changePasswordVM






    }
}
