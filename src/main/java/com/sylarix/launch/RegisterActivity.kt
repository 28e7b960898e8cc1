/*
 * Sets up the registration screen. It switches the status bar to light mode, then inflates the
 * data-bound register layout. The layout is given a RegisterVM built with this activity and a
 * fresh RegisterRequest.
 */
package com.sylarix.launch

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.sylarix.R
import com.sylarix.databinding.ActivityRegisterBinding
import com.sylarix.launch.model.RegisterRequest
import com.sylarix.launch.viewmodel.RegisterVM
import com.sylarix.util.StatusBarUtil

class RegisterActivity : AppCompatActivity() {
    lateinit var binding: ActivityRegisterBinding
    lateinit var registerVM: RegisterVM
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightMode(this)
        bindView()
    }

    private fun bindView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register)
        registerVM = RegisterVM(this)
        binding.registerVM = registerVM
        // Each new activity instance starts with an empty request object.
        binding.registerRequest = RegisterRequest()
    }

}
