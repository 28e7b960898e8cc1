/*
 * Holds app-wide constants plus shared state that any caller can read and reassign, including a
 * current FingerPrintItem, an SSID, an Activity and a ConnectWifiVM.
 */
package com.sylarix.util

import android.app.Activity
import com.sylarix.fingerprint.model.FingerPrintItem
import com.sylarix.wificonnect.viewmodel.ConnectWifiVM

object Config {

    val isDvelopmentMode=true

    //Access type
    val ACCESS_TYPE_PERMANENT=1
    val ACCESS_TYPE_TEMP=2
    val ACCESS_TYPE_ONETIME=3

    //Expired flag for lock
    val LOCK_EXPIRED=1

    var mFingerPrint:FingerPrintItem?=FingerPrintItem()

    val DATE_FORMAT="yyyy/MM/dd"
    val DATE_TIME_FORMAT="yyyy/MM/dd HH:mm:ss"
    val LOCAL_BROADCAST="ServiceBroadcast"
    var SSID:String?=""
    /**
     * Boolean-like flags here are Strings holding "true" or "false".
     */
    var isiKeyVerifyDone:String?="false"

    var isNetworkSearchDialogDisplaying:String?="false"
    var storeActivity:Activity?=null
    var storeVM:ConnectWifiVM?=null

}
