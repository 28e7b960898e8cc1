/*
 * Runs the StartScreens Robolectric test from a plain main through JUnitCore, printing each
 * failure's trace and exiting with 0 on success or 1 otherwise. The test prints the service's base
 * URL and the visible texts of three screens: SplashActivity, the screen it starts after idle(3),
 * and the screen started once Skip is clicked there.
 */
package com.sylarix

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sylarix.launch.SplashActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.system.exitProcess

/**
 * The README's start: launches the launcher activity under Robolectric and prints what the first
 * screens show.
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore().run(StartScreens::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
class StartScreens : AppTest() {
    @Test
    fun show() {
        println("Cloud stand-in at ${cloud.baseUrl()}")
        val splash = launch<SplashActivity>().activity()
        print("Launcher", splash)
        idle(3)
        val tutorial = launch<Activity>(splash.nextStarted()!!).activity()
        print("Then", tutorial)
        tutorial.clickText("Skip")
        print("After Skip", launch<Activity>(tutorial.nextStarted()!!).activity())
    }

    private fun print(label: String, activity: Activity) {
        println("== $label: ${activity.javaClass.simpleName}")
        texts(activity.window.decorView).forEach { println("   $it") }
    }

    /**
     * Walks the view tree depth first. A view that is not VISIBLE hides its whole subtree. Any
     * TextView, buttons included, gives its non-blank text, or else its hint in brackets, such as
     * "[Password]".
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.let { "[$it]" })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
