/*
 * Activity that sets a light status bar, then inflates its data-binding layout and binds a new
 * AlertMobileNumberVM and a Profile to it.
 */
package com.sylarix.account

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sylarix.R
import com.sylarix.account.model.Profile
import com.sylarix.account.viewmodel.AlertMobileNumberVM
import com.sylarix.databinding.ActivityAlertMobileNumberBinding
import com.sylarix.util.StatusBarUtil

class AlertMobileNumber : AppCompatActivity() {
    var alertMobileNumberVM: AlertMobileNumberVM? =null
    lateinit var binding: ActivityAlertMobileNumberBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before bindView calls setContentView.
        StatusBarUtil.setLightMode(this)
        bindView()
    }
    private fun bindView() {
        binding = DataBindingUtil.setContentView<ActivityAlertMobileNumberBinding>(
            this, R.layout.activity_alert_mobile_number
        )
        alertMobileNumberVM = AlertMobileNumberVM(this)
        binding.alertMobileNumberVM = alertMobileNumberVM
        // Each creation binds a new default-constructed Profile, so no state carries over from an
        // earlier instance of this screen.
        binding.profile = Profile()
    }
}
