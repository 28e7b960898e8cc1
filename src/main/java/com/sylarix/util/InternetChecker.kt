/*
 * Tracks internet reachability through a ReactiveNetwork stream once init is called. Each result
 * is stored in isReachable and sent as an app-wide broadcast with action
 * "internetChecker.isReachable" and a Boolean extra "isReachable"; connectionRetryListener is told
 * only about connected results.
 */
package com.sylarix.util

import android.content.Intent
import android.util.Log
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.sylarix.BuildConfig
import com.sylarix.MyApplication
import com.sylarix.listener.ConnectionRetryListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

object InternetChecker {

    /**
     * Starts true, so readers see the network as reachable until the first result arrives.
     */
    var isReachable:Boolean = true
    var connectionRetryListener: ConnectionRetryListener? = null

    fun init() {
        try {
            val observable=ReactiveNetwork.observeInternetConnectivity()
            // Checks run on the IO scheduler, while results, the listener call and the broadcast
            // are handled on the main thread.
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Boolean> { isConnectedToInternet ->

                if(BuildConfig.BUILD_TYPE == "debug")Log.d("Internet",""+isConnectedToInternet)
                isReachable = isConnectedToInternet

                if (isReachable) {
                    connectionRetryListener?.onInternetConnected()
                }
                val intent = Intent()
                intent.putExtra("isReachable", isReachable);
                intent.action = "internetChecker.isReachable"
                MyApplication.instance?.sendBroadcast(intent)
            })
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
