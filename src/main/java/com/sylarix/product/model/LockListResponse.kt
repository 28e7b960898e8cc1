/*
 * Gson maps a paged lock list reply onto this class: status, message, page counts and one page of
 * lock items, with -1 or empty defaults.
 */
package com.sylarix.product.model

import com.google.gson.annotations.SerializedName
import com.sylarix.lock.model.LockItem

data class LockListResponse(
    @SerializedName("status")
    var status: Int = -1,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("totalpages")
    var totalpages: Int = -1,
    @SerializedName("currentpageno")
    var currentpageno: Int = -1,
    @SerializedName("lockslist")
    var lockslist: List<LockItem> = ArrayList()
)
