package com.sylarix.lock.model

import com.google.gson.annotations.SerializedName

/**
 * All properties have defaults, so Gson leaves keys missing from the JSON empty rather than null.
 */
data class LockHistoryResponse(
    @SerializedName("id")
    var idList : List<Int> = mutableListOf(),

    @SerializedName("time")
    var timeList : List<Long> = mutableListOf(),

    @SerializedName("lockdetail")
    var lockdetail : LockItem = LockItem()

    )
