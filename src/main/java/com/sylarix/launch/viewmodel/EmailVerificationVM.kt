/*
 * Handles the back action on the email verification screen, choosing its target from the
 * activity's navigationFrom value.
 */
package com.sylarix.launch.viewmodel

import android.content.Intent
import android.view.View
import com.sylarix.enums.NavigationFrom
import com.sylarix.launch.EmailVerificationActivity
import com.sylarix.launch.LoginActivity

class EmailVerificationVM(var activity: EmailVerificationActivity) {
    fun onClickBack(view: View) {
        if (activity.navigationFrom == NavigationFrom.OTP)
        {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
            // Returning from the OTP flow clears this task's activities so the login screen stands
            // alone; any other or null navigationFrom does nothing.
            activity.finishAffinity()
        }
        else if (activity.navigationFrom == NavigationFrom.LOGIN)
        {
            activity.finish()
        }
        else if (activity.navigationFrom == NavigationFrom.FORGOT_PASSWORD)
        {
            activity.finish()
        }
    }

}
