package com.sylarix.enums

/**
 * Screens receive this as the Serializable "navigationFrom" intent extra, which records where the
 * user arrived from.
 */
enum class NavigationFrom {

    /**
     * Default kept when the intent carries no origin or carries a value of another type.
     */
    NONE,

    /**
     * REGISTER
     */
    REGISTER,

    /**
     * LOGIN
     */
    LOGIN,

    /**
     * FORGOT PASSWORD
     */
    FORGOT_PASSWORD,

    /**
     * OTP
     */
    OTP,

    /**
     * SPLASH
     */
    SPLASH,

    /**
     * ACCOUNT
     */
    ACCOUNT,

    /**
     * PRODUCT LIST
     */
    PRODUCT_LIST,

    /**
     * LOCK DETAIL
     */
    LOCK_DETAIL,

    /**
     * FINGER PRINT LIST
     */
    FINGER_PRINT_LIST,

    /**
     * ENROLL FINGER PRINT
     */
    ENROLL_FINGER_PRINT,

    /**
     * LOCK SETTING
     */
    LOCK_SETTING,

    /**
     * SHARE ACCESS LIST
     */
    SHARE_ACCESS_LIST,

    /**
     * ADD SHARE ACCESS
     */
    ADD_SHARE_ACCESS,

    /**
     * CONTACT LIST
     */
    CONTACT_LIST,

    /**
     * Shared Lock List
     */
    SHARED_LOCK_LIST,

    /**
     * Add Lock
     */
    ADD_LOCK,

    /**
     * User Finger List
     */
    USER_FINGER_LIST,

    /**
     * INTERNET MODE LOCK DETAIL
     */
    INTERNET_MODE_LOCK_DETAIL,


    /**
     * Update email or mobile
     */
    UPDATE_EMAIL_OR_MOBILE,


    /**
     * ONLINE_MODE_SETTING
     */
    ONLINE_MODE_SETTING,

    /**
     * WIFI_CONNECTION
     */
    WIFI_CONNECTION,

    /**
     * HOT_SPOT_SETTING
     */
    HOT_SPOT_SETTING,

    /**
     * WIFI_LOCK_SETTING
     */
    WIFI_LOCK_SETTING,

    /**
     * CONNECTION_OPTION
     */
    CONNECTION_OPTION,

}
