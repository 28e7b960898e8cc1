package com.sylarix.launch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sylarix.R
import com.sylarix.databinding.ActivitySplashBinding
import com.sylarix.launch.viewmodel.SplashVM
import com.sylarix.util.StatusBarUtil

/**
 * [SplashActivity] is the launcher: it shows the logo, then opens the first screen.
 */
class SplashActivity : AppCompatActivity() {

    lateinit var binding: ActivitySplashBinding
    lateinit var splashVM: SplashVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set the status bar to dark font or icon color to black
        StatusBarUtil.setLightMode(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        splashVM = SplashVM(this)
        binding.splashVM = splashVM
        splashVM.navigateAfterDelay()
    }
}
