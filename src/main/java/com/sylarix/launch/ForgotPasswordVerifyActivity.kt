package com.sylarix.launch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sylarix.R
import com.sylarix.databinding.ActivityForgotPasswordVerifyBinding
import com.sylarix.enums.NavigationFrom
import com.sylarix.launch.viewmodel.ForgotPasswordVerifyVM
import com.sylarix.util.StatusBarUtil

/**
 * Verifies a forgot-password request for the reference id passed by intent.
 */
class ForgotPasswordVerifyActivity : AppCompatActivity(){

    lateinit var binding: ActivityForgotPasswordVerifyBinding
    lateinit var forgotPasswordVerifyVM : ForgotPasswordVerifyVM

    /**
     * Stays -1 only when the intent has no extras. If extras exist without "refid", getInt gives
     * 0.
     */
    var refid : Int = -1 // reference id passed by intent
    var navigationFrom : NavigationFrom = NavigationFrom.NONE

    /**
     * Intent data is read before bindView, so the VM is created after refid and navigationFrom are
     * set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set the status bar to dark font or icon color to black
        StatusBarUtil.setLightMode(this)

        // get ref id and navigation value passed from another activity
        getIntentData()
        // binding activity with dataBinding
        bindView()
    }

    /**
     * Method to bind view with dataBinding.
     */
    private fun bindView(){
        // Initialize dataBinding to currently selected layout
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password_verify)
        // initialize view model of this layout
        forgotPasswordVerifyVM = ForgotPasswordVerifyVM(this)
        // binding view with all view model
        binding.forgotPasswordVerifyVM = forgotPasswordVerifyVM
    }

    /**
     * we get values from other activity or fragment which is passed by intent
     */
    private fun getIntentData(){
        intent.extras?.also {
            refid = it.getInt("refid")
            // Keeps NONE when the extra is missing or is not a NavigationFrom.
            if (it.getSerializable("navigationFrom") is NavigationFrom){
                navigationFrom = it.getSerializable("navigationFrom") as NavigationFrom
            }
        }
    }
}
