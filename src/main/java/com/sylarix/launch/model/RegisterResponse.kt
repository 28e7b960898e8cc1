/*
 * Registration reply decoded by Gson, which also implements Java Serializable.
 */
package com.sylarix.launch.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Defaults on all parameters give a no-argument constructor, so keys missing from the JSON stay -1
 * or empty.
 */
data class RegisterResponse(
    @SerializedName("status") var status: Int = -1,
    @SerializedName("msg") var msg: String = "",
    @SerializedName("refid") var refid: Int = -1,
    @SerializedName("remainingseconds") var remainingseconds: Int = -1
): Serializable
