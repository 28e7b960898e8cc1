/*
 * Registration payload for Gson. Each @SerializedName fixes the JSON key, so renaming a property
 * leaves the wire format unchanged.
 */
package com.sylarix.launch.model

import com.google.gson.annotations.SerializedName

/**
 * Empty-string defaults allow building this with no arguments and filling fields later.
 */
data class RegisterRequest(
    @SerializedName("authocde") var authocde: String = "",
    @SerializedName("emailid") var emailid: String = "",
    @SerializedName("mobileno") var mobileno: String = "",
    @SerializedName("username") var username: String = "",
    @SerializedName("password") var password: String = "",
    @SerializedName("confirmpassword") var confirmpassword: String = "",
    @SerializedName("countrycode") var countrycode: String = ""
)
