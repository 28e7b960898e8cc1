/*
 * Gson maps a JSON reply's status, msg and profile fields onto this class.
 */
package com.sylarix.account.model

import com.google.gson.annotations.SerializedName

/**
 * Status stays -1 when the reply omits it.
 */
data class GetProfileResponse(
    @SerializedName("status")
    var status: Int = -1,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("profile")
    var profile: Profile = Profile()
)
