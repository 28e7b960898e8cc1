package com.sylarix.launch.viewmodel

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.sylarix.enums.NavigationFrom
import com.sylarix.launch.LoginActivity
import com.sylarix.launch.SplashActivity
import com.sylarix.launch.TutorialActivity
import com.sylarix.session.MySession
import com.sylarix.tab.MainActivity

class SplashVM(var activity: SplashActivity) {

    /**
     * After the splash delay: a logged-in user goes to the main tabs, a first start to the tutorial,
     * anyone else to the login screen. The splash does not stay in the back stack.
     */
    fun navigateAfterDelay() {
        Handler(Looper.getMainLooper()).postDelayed({
            if (activity.isFinishing || activity.isDestroyed) return@postDelayed
            val session = MySession(activity)
            val intent = if (session.isLogged()) {
                Intent(activity, MainActivity::class.java)
            } else if (!session.isTutorialShowed()) {
                Intent(activity, TutorialActivity::class.java).putExtra("navigationFrom", NavigationFrom.SPLASH)
            } else {
                Intent(activity, LoginActivity::class.java)
            }
            activity.startActivity(intent)
            activity.finish()
        }, SPLASH_DELAY)
    }

    companion object {
        const val SPLASH_DELAY = 2000L
    }
}
