/*
 * Keeps key-value settings in one private SharedPreferences file. Writes pick the typed put from
 * the value's runtime type. Reads pick the typed get from a PreferenceSealed tag and return Any,
 * which the caller casts.
 */
package com.sylarix.session

import android.content.Context

/**
 * Shared preferences of the app (file SessionConstant.PREF_FILE_NAME). A key that was never written
 * reads as the empty value of its type: "", false, 0, 0f or 0L.
 */
object DevicePreferences {

    private fun preferences(context: Context) =
        context.getSharedPreferences(SessionConstant.PREF_FILE_NAME, Context.MODE_PRIVATE)

    /**
     * Any other type, such as Double, throws before anything is written. apply makes the value
     * visible to later reads at once, while the disk write happens afterwards.
     */
    fun setPreference(context: Context, key: String, value: Any) {
        val editor = preferences(context).edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> throw IllegalArgumentException("Unsupported preference type for $key")
        }
        editor.apply()
    }

    fun getSharedPreference(context: Context, key: String, type: PreferenceSealed): Any {
        val preferences = preferences(context)
        return when (type) {
            PreferenceSealed.STRING -> preferences.getString(key, "") ?: ""
            PreferenceSealed.BOOLEAN -> preferences.getBoolean(key, false)
            PreferenceSealed.INTEGER -> preferences.getInt(key, 0)
            PreferenceSealed.FLOAT -> preferences.getFloat(key, 0f)
            PreferenceSealed.LONG -> preferences.getLong(key, 0L)
        }
    }

    fun clearSharedPreferences(context: Context) {
        // Removes every key in the file, not only the session keys.
        preferences(context).edit().clear().apply()
    }
}
