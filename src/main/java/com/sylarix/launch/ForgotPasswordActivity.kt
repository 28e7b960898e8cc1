package com.sylarix.launch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sylarix.R
import com.sylarix.databinding.ActivityForgotPasswordBinding
import com.sylarix.launch.viewmodel.ForgotPasswordVM
import com.sylarix.util.StatusBarUtil

/**
 * [ForgotPasswordActivity] use for forgot password request.
 */
class ForgotPasswordActivity : AppCompatActivity() {

    /**
     * Assigned in bindView during onCreate, and must not be read before that.
     */
    lateinit var binding: ActivityForgotPasswordBinding
    lateinit var forgotPasswordVM: ForgotPasswordVM

    /**
     * Unlike the other launch screens, there is no intent data to read before binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set the status bar to dark font or icon color to black
        StatusBarUtil.setLightMode(this)
        // binding activity with dataBinding
        bindView()
    }

    /**
     * Method to bind view with dataBinding.
     */
    private fun bindView(){
        // Initialize dataBinding to currently selected layout
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)
        // initialize view model of this layout
        forgotPasswordVM = ForgotPasswordVM(this)
        // binding view with all view model
        binding.forgotPasswordVM = forgotPasswordVM
    }
}
