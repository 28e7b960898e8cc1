/*
 * Models a login reply that Gson parses from JSON, with each property bound to its JSON key by
 * @SerializedName. Every parameter has a default, so Kotlin also generates a no-argument
 * constructor.
 */
package com.sylarix.launch.model

import com.google.gson.annotations.SerializedName

/**
 * Integer fields default to -1 and strings to empty, so an unset refid or remainingseconds differs
 * from a real zero.
 */
data class LoginResponse(
    @SerializedName("status")
    var status: Int = -1,

    @SerializedName("msg")
    var msg: String = "",

    @SerializedName("token")
    var token: String = "",

    @SerializedName("refid")
    var refid: Int = -1,

    @SerializedName("remainingseconds")
    var remainingseconds: Int = -1,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("authcode")
    var authcode: String = "")
