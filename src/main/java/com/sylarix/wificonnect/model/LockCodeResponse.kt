/*
 * Maps a JSON lock code reply onto five string fields through Gson.
 */
package com.sylarix.wificonnect.model

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Kotlin adds a no-arg constructor Gson can use, so absent
 * keys stay empty rather than null.
 */
data class LockCodeResponse(@SerializedName("Code1") var Code1: String = "",
                            @SerializedName("Code2") var Code2: String = "",
                            @SerializedName("Time") var Time: String = "",
                            @SerializedName("Auth") var auth: String = "",
                            @SerializedName("Error") var error: String = "")
