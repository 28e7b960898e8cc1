/*
 * Sets up process-wide state when the app starts. It registers a receiver for Wi-Fi network state
 * broadcasts, keeps itself in a companion field for static access, and watches every activity's
 * lifecycle. When an activity starts or is destroyed, it hides the soft keyboard. Pause, stop and
 * destroy also log, but only in debug builds. onTerminate clears the stored instance.
 */
package com.sylarix

import android.app.Activity
import android.app.Application
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Bundle
import android.util.Log
import com.sylarix.util.Utility
import com.sylarix.wificonnect.ConnectionListener

class MyApplication : Application(), Application.ActivityLifecycleCallbacks {

    private lateinit var broadCastListener: ConnectionListener
    override fun onCreate() {
        super.onCreate()
        broadCastListener = ConnectionListener()
        registerConnectivityReceiver()
        // The instance is assigned after the receiver is registered, and until it is set,
        // getInstance and instance return null.
        myApplication = this
        registerActivityLifecycleCallbacks(this)
    }

    override fun onTerminate() {
        super.onTerminate()
        myApplication = null
        if (BuildConfig.BUILD_TYPE == "debug") Log.d("myapplication","terminate")
    }

    private fun registerConnectivityReceiver() {
        val filter = IntentFilter()
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        // The receiver stays registered for the life of the process, since nothing here
        // unregisters it.
        registerReceiver(broadCastListener, filter)
    }
    override fun onActivityPaused(activity: Activity?) {
        if (BuildConfig.BUILD_TYPE == "debug") Log.d("myapplication","pause")
    }

    override fun onActivityStarted(activity: Activity?) {
        // The !! throws if the framework passes a null activity, and the same holds in
        // onActivityDestroyed.
        Utility.hideKeyboard(activity!!)
    }
    override fun onActivityDestroyed(activity: Activity?) {
        Utility.hideKeyboard(activity!!)
        if (BuildConfig.BUILD_TYPE == "debug") Log.d("myapplication","destroy")
    }
    override fun onActivityStopped(activity: Activity?) {
        if (BuildConfig.BUILD_TYPE == "debug") Log.d("myapplication","stop")
    }
    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
    }
    override fun onActivityResumed(activity: Activity?) {
    }
    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
    }

    companion object {
        var myApplication: MyApplication? = null
        val instance: MyApplication?
            @JvmName("instance") get() = myApplication

        fun getInstance(): MyApplication? = myApplication
    }
}
