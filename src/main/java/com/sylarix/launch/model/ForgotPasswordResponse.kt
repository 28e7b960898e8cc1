/*
 * Gson-mapped reply whose fields default to -1 or an empty string when absent from the JSON.
 */
package com.sylarix.launch.model

import com.google.gson.annotations.SerializedName

data class ForgotPasswordResponse(
    @SerializedName("status") var status: Int = -1,
    @SerializedName("msg") var msg: String = "",
    @SerializedName("refid") var refid: Int = -1,
    @SerializedName("remainingseconds") var remainingseconds: Int = -1
)
