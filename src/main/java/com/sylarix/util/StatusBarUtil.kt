package com.sylarix.util

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View

/**
 * Status bar look shared by the screens.
 */
object StatusBarUtil {

    /**
     * A white status bar with dark icons.
     */
    fun setLightMode(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.window.statusBarColor = Color.WHITE
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
