/*
 * Shows the OTP verification screen and counts down until the code expires. onCreate reads the
 * launch extras into fields, inflates the data-bound layout wired to an OTPVM and an
 * OTPBoxSelector, and sets the title from the edit type. It then starts a one-second countdown
 * from the remaining seconds. When the countdown ends, the resend link appears. The back key
 * returns to UpdateEmailOrMobile with the pending values when the screen was opened from there;
 * otherwise it just closes.
 */
package com.sylarix.launch

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.sylarix.R
import com.sylarix.account.UpdateEmailOrMobile
import com.sylarix.databinding.ActivityOtpBinding
import com.sylarix.enums.NavigationFrom
import com.sylarix.enums.OTPType
import com.sylarix.launch.model.OTPBoxSelector
import com.sylarix.launch.viewmodel.OTPVM
import com.sylarix.util.StatusBarUtil
import com.sylarix.util.Utility

import java.util.Locale

class OTPActivity : AppCompatActivity() {

    /**
     * Keeps -1 only when the intent has no extras bundle, because getInt returns 0 for a missing
     * key.
     */
    var refid = -1
    var editType = 0
    var msg: String? = null
    var newmobilenumber: String? = null
    var newemail: String? = null
    /**
     * Keeps -1 only when there are no extras, and is then passed to the timer unchanged.
     */
    var remainingseconds = -1
    var navigationFrom: NavigationFrom = NavigationFrom.NONE
    lateinit var otpvm: OTPVM
    lateinit var countDownTimer: CountDownTimer
    lateinit var binding: ActivityOtpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightMode(this)
        // Must run before the title, message and timer steps below, since they read the fields it
        // fills.
        getIntentData()
        // Sets the content view, so it must come before any findViewById call.
        bindView()
        if (editType == OTPType.MOBILE_EDIT.id) {
            val tv_title = findViewById<TextView>(R.id.tv_title);
            tv_title.text = resources.getString(R.string.verify_mobile_number)
        } else if (editType == OTPType.EMAIL_EDIT.id) {
            val tv_title = findViewById<TextView>(R.id.tv_title);
            tv_title.text = resources.getString(R.string.verify_email)
        }
        val tv_resend_otp = findViewById<TextView>(R.id.tv_resend_otp);
        // Stays hidden until the countdown's onFinish makes it visible.
        tv_resend_otp.visibility = View.INVISIBLE

        val tv_msg = findViewById<TextView>(R.id.tv_msg);
        tv_msg.text = msg
        // For example, 90 remaining seconds gives a 90000 ms timer.
        viewUpdateOnSuccess(remainingseconds.toLong())
    }

    private fun bindView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp)
        otpvm = OTPVM(this)
        binding.otpvm = otpvm
        binding.otpBoxSelector = OTPBoxSelector()
    }

    /**
     * Get intent data.
     */
    private fun getIntentData() {
        val intent = intent
        val extras = intent.extras
        if (extras != null) {
            refid = extras.getInt("refid")
            editType = extras.getInt("type")
            // Missing string keys yield "" rather than null.
            msg = extras.getString("msg", "")
            newmobilenumber = extras.getString("newmobilenumber", "")
            newemail = extras.getString("newemail", "")
            remainingseconds = extras.getInt("remainingseconds")
            // Checking the type first leaves NONE when the key is absent or holds another type.
            if (extras.getSerializable("navigationFrom") is NavigationFrom) {
                navigationFrom =
                    extras.getSerializable("navigationFrom") as NavigationFrom
            }
        }
    }

    /**
     * Start countdown timer
     *
     * @param remainingSecond Remaining second
     */
    fun viewUpdateOnSuccess(remainingSecond: Long?) {
        // Total length is seconds times 1000, with onTick fired about every 1000 ms.
        countDownTimer = object : CountDownTimer(remainingSecond!! * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                val minutes = seconds / 60
                // With 125000 ms left, seconds is 125, minutes 2 and the remainder 5, giving
                // "02:05"; 124999 ms truncates to 124, giving "02:04".
                val remainingSeconds = seconds % 60
                val timeFormatted =
                    String.format(Locale.getDefault(), "%02d:%02d", minutes, remainingSeconds)
                val tv_otp_remaining_seconds = findViewById<TextView>(R.id.tv_otp_remaining_seconds);
                tv_otp_remaining_seconds.text = "OTP expires in $timeFormatted"
            }

            override fun onFinish() {
                val tv_otp_remaining_seconds = findViewById<TextView>(R.id.tv_otp_remaining_seconds);
                tv_otp_remaining_seconds.text = "OTP expired"
                val tv_resend_otp = findViewById<TextView>(R.id.tv_resend_otp);
                tv_resend_otp.visibility = View.VISIBLE

            }
        }
        countDownTimer.start() // starting the countdown
    }

    override fun onDestroy() {
        // Cancelling stops further onTick and onFinish calls from touching views after the
        // activity is destroyed.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        super.onDestroy()
    }

    /**
     * On back pressed.
     */
    override fun onBackPressed() {
        Utility.hideKeyboard(this)
        when (navigationFrom) {
            // Passes the pending email, number and edit type back so the edit screen can be
            // refilled.
            NavigationFrom.UPDATE_EMAIL_OR_MOBILE -> {
                val i = Intent(this, UpdateEmailOrMobile::class.java)
                i.putExtra("newemail", newemail)
                i.putExtra("newmobilenumber", newmobilenumber)
                i.putExtra("type", editType)
                startActivity(i)
                finish()
            }

            else -> {
                finish()
            }
        }
    }

}
