/*
 * Holds the preference file name and the key strings for session values. Stored data is found only
 * by its exact key, so changing a string leaves values saved under the old one unread.
 */
package com.sylarix.session

object SessionConstant {
   const val PREF_FILE_NAME = "IKEY_PREF"
   const val ISLOGINWITHFINGERPRINT = "is_Login_With_FingerPrint"
   const val HOTSPOT_NAME = "hotspot_name"
   const val HOTSPOT_SSID = "hotspot_ssid"
   const val HOTSPOT_SSID_PWD = "hotspot_ssid_pwd"
   const val ALERT_ID = "alert_id"
   const val BATTERY_LEVEL = "battery_level"
   const val TOKEN = "token"
   const val VERIFY_TOKEN = "verify_token"
   const val AUTH_CODE = "authcode"
   const val NAME = "name"
   const val IS_LOGGED = "is_logged"

   const val IS_SHOWED_TUTORIAL = "is_showed_tutorial"

   const val LOCK_CODE = "lock_code"

   const val STORE_SSID_KEY = "STORE_SSID"
}
