package com.sylarix.launch

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sylarix.R
import com.sylarix.databinding.ActivityEmailVerificationBinding
import com.sylarix.enums.NavigationFrom
import com.sylarix.launch.viewmodel.EmailVerificationVM
import com.sylarix.util.StatusBarUtil

/**
 * [EmailVerificationActivity] shows the email verification message.
 */
class EmailVerificationActivity : AppCompatActivity() {

    lateinit var binding: ActivityEmailVerificationBinding
    lateinit var emailVerificationVM : EmailVerificationVM
    var message : String = ""
    var navigationFrom : NavigationFrom = NavigationFrom.NONE

    /**
     * The intent is read before binding, because bindView copies message into the layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set the status bar to dark font or icon color to black
        StatusBarUtil.setLightMode(this)

        // Getting value which is passed from another activity
        getIntentValue()

        // binding activity with dataBinding
        bindView()
    }

    /**
     * From OTP, back reopens Login and clears the task so the verification flow cannot be returned
     * to. With NONE, back does nothing.
     */
    override fun onBackPressed() {
        if (navigationFrom == NavigationFrom.OTP){
            startActivity(Intent(this, LoginActivity::class.java))
            finishAffinity()
        }else if (navigationFrom == NavigationFrom.LOGIN){
            finish()
        }else if (navigationFrom == NavigationFrom.FORGOT_PASSWORD){
            finish()
        }
    }

    /**
     * Method to bind view with dataBinding.
     */
    private fun bindView(){
        // Initialize dataBinding to currently selected layout
        binding = DataBindingUtil.setContentView(this, R.layout.activity_email_verification)
        // initialize view model of this layout
        emailVerificationVM = EmailVerificationVM(this)
        // binding view with all view model
        binding.emailVerificationVM = emailVerificationVM
        // pass message to the layout
        binding.message = message
    }

    /**
     * we get values from other activity or fragment which is passed by intent
     */
    private fun getIntentValue(){
        intent.extras?.also {
            // Falls back to an empty string when no message is passed.
            message = it.getString("message", "")
            // The type check leaves navigationFrom as NONE when the extra is absent or of another
            // type.
            if (it.getSerializable("navigationFrom") is NavigationFrom){
                navigationFrom = it.getSerializable("navigationFrom") as NavigationFrom
            }
        }
    }
}
