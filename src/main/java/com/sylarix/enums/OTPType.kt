package com.sylarix.enums

/**
 * OTPType is enumeration class for define what an update OTP verifies (0 means no edit)
 */
enum class OTPType(var id: Int) {

    /**
     * EMAIL EDIT
     */
    EMAIL_EDIT(1),

    /**
     * MOBILE EDIT
     */
    MOBILE_EDIT(2);
}
