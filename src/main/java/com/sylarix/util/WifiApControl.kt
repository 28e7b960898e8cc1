/*
 * Wraps WifiManager's hotspot methods, which are found by reflection. getApControl probes once for
 * setWifiApEnabled before building an instance. Each call then looks the method up again and turns
 * any failure into null or false.
 */
package com.sylarix.util

import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager

/**
 * Reaches the phone's mobile hotspot through WifiManager's hidden methods. Where the platform no
 * longer offers them, getApControl returns null and the hotspot is left alone.
 */
class WifiApControl private constructor(private val wifiManager: WifiManager) {

    val wifiApConfiguration: WifiConfiguration?
        get() = try {
            wifiManager.javaClass.getMethod("getWifiApConfiguration").invoke(wifiManager) as WifiConfiguration?
        } catch (e: Exception) {
            null
        }

    fun setWifiApEnabled(configuration: WifiConfiguration?, enabled: Boolean): Boolean {
        return try {
            // Boolean's primitive class is passed so the lookup matches a primitive boolean
            // parameter rather than a boxed one.
            wifiManager.javaClass.getMethod("setWifiApEnabled", WifiConfiguration::class.java, Boolean::class.javaPrimitiveType)
                .invoke(wifiManager, configuration, enabled) as Boolean
        } catch (e: Exception) {
            // Any failure returns false, which looks the same as the platform reporting that the
            // change did not happen.
            false
        }
    }

    companion object {
        fun getApControl(wifiManager: WifiManager): WifiApControl? {
            return try {
                wifiManager.javaClass.getMethod("setWifiApEnabled", WifiConfiguration::class.java, Boolean::class.javaPrimitiveType)
                WifiApControl(wifiManager)
            } catch (e: NoSuchMethodException) {
                null
            }
        }
    }
}
