/*
 * Models the JSON reply to an OTP check. Its fields match LoginResponse, and @SerializedName maps
 * each one to its lowercase JSON key.
 */
package com.sylarix.launch.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike LoginResponse, remainingSeconds and refid default to 0, not -1, so a missing key reads as
 * zero; the property name remainingSeconds still maps to "remainingseconds".
 */
data class OTPVerifyResponse(
    @SerializedName("status")
    var status: Int = -1,

    @SerializedName("msg")
    var msg: String = "",

    @SerializedName("token")
    var token: String = "",

    @SerializedName("name")
    var name: String = "",

    @SerializedName("remainingseconds")
    var remainingSeconds: Int=0,

    @SerializedName("refid")
    var refid: Int=0,

    @SerializedName("authcode")
    var authcode: String = "")
