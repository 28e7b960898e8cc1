package com.sylarix.launch.viewmodel

import android.content.Intent
import android.view.View
import com.sylarix.enums.NavigationFrom
import com.sylarix.launch.LoginActivity
import com.sylarix.launch.TutorialActivity
import com.sylarix.session.MySession

class TutorialVM(var activity: TutorialActivity) {

    /**
     * From the account tab Skip just closes the tutorial. At the first start it marks the tutorial as
     * shown and opens the login screen.
     */
    fun onClickSkip(view: View) {
        if (activity.navigationFrom != NavigationFrom.ACCOUNT) {
            MySession(activity).saveTutorialShowed(true)
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        }
        activity.finish()
    }
}
