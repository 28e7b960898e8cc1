/*
 * Robolectric tests of where the splash screen leads. A fresh install reaches TutorialActivity,
 * whose three pages end in a Skip that opens LoginActivity and marks the tutorial as shown. A
 * saved tutorial flag leads to LoginActivity, and that flag plus a logged flag leads to
 * MainActivity. Each case reads the activity the splash started after three seconds of main-looper
 * time have run.
 */
package com.sylarix

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import com.sylarix.launch.LoginActivity
import com.sylarix.launch.SplashActivity
import com.sylarix.launch.TutorialActivity
import com.sylarix.tab.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {
    /** Launches the splash screen, lets its delay pass and returns the screen it opened. */
    private fun startedFromSplash(): Intent {
        // This is lateinit because it is only set inside the onActivity callback, so it cannot be
        // initialised where it is declared.
        lateinit var next: Intent
        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            // Once the delay has run, the splash must have started the next screen and must be
            // finishing.
            scenario.onActivity { splash ->
                next = shadowOf(splash).nextStartedActivity
                assertTrue(splash.isFinishing)
            }
        }
        return next
    }

    @Test
    fun freshInstallShowsTheTutorialAndSkipOpensLogin() {
        val tutorial = startedFromSplash()
        assertEquals(TutorialActivity::class.java.name, tutorial.component!!.className)
        ActivityScenario.launch<TutorialActivity>(tutorial).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { activity ->
                assertEquals(3, activity.binding.viewpager.adapter!!.count)
                activity.clickText("Skip")
                assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            }
        }
        // This is checked after the scenario has closed, so it reads the flag that the Skip click
        // left in the session.
        assertTrue(session.isTutorialShowed())
    }

    @Test
    fun returningUserGoesToLogin() {
        // Setting only this flag, with no login flag, makes the splash skip the tutorial and go to
        // login.
        session.saveTutorialShowed(true)
        assertEquals(LoginActivity::class.java.name, startedFromSplash().component!!.className)
    }

    @Test
    fun loggedInUserGoesToTheMainTabs() {
        session.saveTutorialShowed(true)
        session.saveLogged(true)
        assertEquals(MainActivity::class.java.name, startedFromSplash().component!!.className)
    }
}
