/*
 * Wraps one page of unlock history from the server: a status and message, paging counters, and
 * that page's UnlockHistoryItem list.
 */
package com.sylarix.history.model

import com.google.gson.annotations.SerializedName

class UnlockHistoryResponse(
    @SerializedName("status")
    var status: Int = -1,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("totalpages")
    var totalpages: Int = -1,
    @SerializedName("currentpageno")
    var currentpageno: Int = -1,
    @SerializedName("unlockhistorylist")
    var unlockhistorylist: List<UnlockHistoryItem> = arrayListOf()
) {
}
