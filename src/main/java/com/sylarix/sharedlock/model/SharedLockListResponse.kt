/*
 * Wraps one page of shared-lock records with a status, a message and paging numbers, in the same
 * shape as the shared-access response.
 */
package com.sylarix.sharedlock.model

import com.google.gson.annotations.SerializedName

/**
 * The list defaults to an empty mutable list, so it can be read or appended to even when the JSON
 * omits that key.
 */
class SharedLockListResponse(
    @field:SerializedName("status")
    var status: Int = -1,
    @field:SerializedName("msg")
    var msg: String = "",
    @field:SerializedName("totalpages")
    var totalpages: Int = -1,
    @field:SerializedName("currentpageno")
    var currentpageno: Int = -1,
    @field:SerializedName("sharedlocklist")
    var sharedlocklist: MutableList<SharedLockItem> = mutableListOf()
    )
