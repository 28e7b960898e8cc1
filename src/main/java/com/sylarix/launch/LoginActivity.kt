package com.sylarix.launch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sylarix.R
import com.sylarix.databinding.ActivityLoginBinding
import com.sylarix.launch.viewmodel.LoginVM
import com.sylarix.session.DevicePreferences
import com.sylarix.session.PreferenceSealed
import com.sylarix.session.SessionConstant
import com.sylarix.util.StatusBarUtil

/**
 * [LoginActivity] logs the user in to the cloud service.
 */
class LoginActivity : AppCompatActivity() {

    lateinit var binding: ActivityLoginBinding
    lateinit var loginVM: LoginVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set the status bar to dark font or icon color to black
        StatusBarUtil.setLightMode(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        loginVM = LoginVM(this)
        binding.loginVM = loginVM
        // The check box shows the stored preference, which LoginVM flips on each click.
        binding.loginFingerScanCheck.isChecked = DevicePreferences.getSharedPreference(
            this, SessionConstant.ISLOGINWITHFINGERPRINT, PreferenceSealed.BOOLEAN) as Boolean
    }
}
