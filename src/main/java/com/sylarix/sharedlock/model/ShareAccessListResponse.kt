/*
 * Wraps one page of shared-access records with a status code, a message and paging numbers (total
 * pages and current page).
 */
package com.sylarix.sharedlock.model

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, keys the JSON omits keep -1, an empty string or an empty
 * list.
 */
class ShareAccessListResponse(
    @field:SerializedName("status")
    var status: Int = -1,
    @field:SerializedName("msg")
    var msg: String = "",
    @field:SerializedName("totalpages")
    var totalpages: Int = -1,
    @field:SerializedName("currentpageno")
    var currentpageno: Int = -1,
    @field:SerializedName("sharedaccesslist")
    var sharedaccesslist: MutableList<ShareAccessItem> = mutableListOf(),
)
