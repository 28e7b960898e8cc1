/*
 * Stores and reads session values such as tokens, login state and hotspot details through
 * DevicePreferences, and keeps no copy of them in this class. Each setter passes the current
 * context, a key from SessionConstant and the value. Each getter passes the same key with a
 * PreferenceSealed tag for the expected type, then casts the result. The property accessors at the
 * top only forward to those functions, so a value written either way is read back by both.
 */
package com.sylarix.session

import android.content.Context

/**
 * context is a var, so every later call reads and writes through whatever context is assigned at
 * that moment.
 */
class MySession(var context: Context) {

    // Property forms of the getters and setters below, for callers that use property syntax.
    val token: String @JvmName("token") get() = getToken()
    val verifyToken: String @JvmName("verifyToken") get() = getVerifyToken()
    var alertID: String @JvmName("alertID") get() = getAlertID()
        /**
         * The setter gets the same JVM name as the getter, which is allowed because it takes a
         * parameter; assigning the property runs setAlertID.
         */
        @JvmName("alertID") set(value) = setAlertID(value)
    var batteryLevel: String @JvmName("batteryLevel") get() = getBatteryLevel()
        @JvmName("batteryLevel") set(value) = setBatteryLevel(value)
    var hotSpotSSID: String @JvmName("hotSpotSSID") get() = getHotSpotSSID()
        @JvmName("hotSpotSSID") set(value) = setHotSpotSSID(value)
    var hotSpotSSIDPwd: String @JvmName("hotSpotSSIDPwd") get() = getHotSpotSSIDPwd()
        @JvmName("hotSpotSSIDPwd") set(value) = setHotSpotSSIDPwd(value)
    var hotspotName: String @JvmName("hotspotName") get() = getHotspotName()
        @JvmName("hotspotName") set(value) = setHotspotName(value)

    fun clearSession() {
        // Unlike the setters, this passes no key. Afterwards each getter depends on what
        // DevicePreferences returns for a missing entry, and a null result would make its cast
        // throw.
        DevicePreferences.clearSharedPreferences(context)
    }

    fun setHotspotName(hotspotName:String){
        DevicePreferences.setPreference(context, SessionConstant.HOTSPOT_NAME, hotspotName);

    }
    fun getHotspotName():String{
       // The STRING tag tells DevicePreferences which type to read, then as String throws if the
       // result is null or another type, for example if this key had been stored as a Boolean.
       return DevicePreferences.getSharedPreference(context, SessionConstant.HOTSPOT_NAME, PreferenceSealed.STRING) as String
    }

    fun setAlertID(alertID:String){
        DevicePreferences.setPreference(context, SessionConstant.ALERT_ID, alertID);

    }
    fun getAlertID():String{
        return DevicePreferences.getSharedPreference(context, SessionConstant.ALERT_ID, PreferenceSealed.STRING) as String
    }
    fun setBatteryLevel(batteryLvl:String){
        DevicePreferences.setPreference(context, SessionConstant.BATTERY_LEVEL, batteryLvl);

    }
    fun getBatteryLevel():String{
       return DevicePreferences.getSharedPreference(context, SessionConstant.BATTERY_LEVEL, PreferenceSealed.STRING) as String
    }

    fun setHotSpotSSID(ssid:String){
        DevicePreferences.setPreference(context, SessionConstant.HOTSPOT_SSID, ssid);

    }
    fun getHotSpotSSID():String{
        return DevicePreferences.getSharedPreference(context, SessionConstant.HOTSPOT_SSID, PreferenceSealed.STRING) as String
    }

    fun setHotSpotSSIDPwd(ssid_pwd:String){
        DevicePreferences.setPreference(context, SessionConstant.HOTSPOT_SSID_PWD, ssid_pwd);

    }
    fun getHotSpotSSIDPwd():String{
       return DevicePreferences.getSharedPreference(context, SessionConstant.HOTSPOT_SSID_PWD, PreferenceSealed.STRING) as String
    }

    fun saveToken(token:String) {
        // Written under TOKEN, the same key that getToken and the token property read.
        DevicePreferences.setPreference(context, SessionConstant.TOKEN, token);
    }

    fun getToken():String{
        return DevicePreferences.getSharedPreference(context, SessionConstant.TOKEN, PreferenceSealed.STRING) as String
    }

    fun saveVerifyToken(token:String) {
        DevicePreferences.setPreference(context, SessionConstant.VERIFY_TOKEN, token);
    }

    fun getVerifyToken():String{
        return DevicePreferences.getSharedPreference(context, SessionConstant.VERIFY_TOKEN, PreferenceSealed.STRING) as String
    }


    fun saveAuthCode(token:String) {
        DevicePreferences.setPreference(context, SessionConstant.AUTH_CODE, token);
    }

    fun getAuthCode():String{
        return DevicePreferences.getSharedPreference(context, SessionConstant.AUTH_CODE, PreferenceSealed.STRING) as String
    }


    fun saveName(token:String) {
        DevicePreferences.setPreference(context, SessionConstant.NAME, token);
    }

    fun getName():String{
        return DevicePreferences.getSharedPreference(context, SessionConstant.NAME, PreferenceSealed.STRING) as String
    }


    fun saveLogged(logged:Boolean) {
        // This uses the Boolean form of setPreference, so isLogged reads the key back with the
        // BOOLEAN tag to match.
        DevicePreferences.setPreference(context, SessionConstant.IS_LOGGED, logged);
    }

    fun isLogged():Boolean{
        // Casts to a non-null Boolean, so a null result throws instead of reading as false.
        return DevicePreferences.getSharedPreference(context, SessionConstant.IS_LOGGED, PreferenceSealed.BOOLEAN) as Boolean
    }


    fun saveTutorialShowed(showed:Boolean) {
        DevicePreferences.setPreference(context, SessionConstant.IS_SHOWED_TUTORIAL, showed);
    }

    fun isTutorialShowed():Boolean{
        return DevicePreferences.getSharedPreference(context, SessionConstant.IS_SHOWED_TUTORIAL, PreferenceSealed.BOOLEAN) as Boolean
    }


    fun saveLockCode(token:String) {
        DevicePreferences.setPreference(context, SessionConstant.LOCK_CODE, token);
    }

    fun getLockCode():String{
        return DevicePreferences.getSharedPreference(context, SessionConstant.LOCK_CODE, PreferenceSealed.STRING) as String
    }


    fun saveTempCode(token:String) {
        DevicePreferences.setPreference(context, SessionConstant.LOCK_CODE, token);
    }

    fun getTempCode():String{
        return DevicePreferences.getSharedPreference(context, SessionConstant.LOCK_CODE, PreferenceSealed.STRING) as String
    }



    fun saveSSIDDetails(lockID:String, value:String) {
        DevicePreferences.setPreference(context, SessionConstant.STORE_SSID_KEY, value);
    }

    fun getSSIDDetails(lockID:String):String{
        return DevicePreferences.getSharedPreference(context, SessionConstant.STORE_SSID_KEY, PreferenceSealed.STRING) as String
    }
}
