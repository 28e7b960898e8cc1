/*
 * Holds the shared endpoint roots, platform identifiers and update flags in one singleton object;
 * the var roots can be reassigned at run time, while the const values are fixed at compile time.
 */
package com.sylarix.api

object APIConstants {
    // API
    var BASE_URL = "https://lockvendor.example/ikey/webservice/"
    const val SALT_KEY = "YOUR_SALT_KEY"
    var BASE_KEY1_iKEY = "https://192.168.4.1/"
    var BASE_KEY2_iKEY = "https://192.168.43.8/"
    var BASE_KEY3_iKEY = "https://arpl01.local/"
    /**
     * Starts out equal to BASE_KEY1_iKEY, the first of the three iKEY roots above; because it is a
     * var, readers see any later reassignment.
     */
    var BASE_URL_iKEY = BASE_KEY1_iKEY

    // Platform
    const val IOS = "2"
    const val ANDROID = "1"
    var IMAGE_BASE_URL = "http://imagehost.example/ikey"
    const val FILE_BASE_URL = "https://lockvendor.example/ikey"

    // 0 = Don't Update
    const val DONT_UPDATE_CODE = 0

    // 1 = Update
    const val UPDATE_CODE = 1

}
