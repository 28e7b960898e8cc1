package com.sylarix.fingerprint.model

import com.google.gson.annotations.SerializedName

/**
 * This class for storing data from server.
 *
 * */
data class FingerprintListResponse(
        @SerializedName("status")
        var status: Int = -1,
        @SerializedName("msg")
        var msg : String = "",
        @SerializedName("totalpages")
        var totalpages : Int = -1,
        @SerializedName("currentpageno")
        var currentpageno: Int = -1,
        @SerializedName("fingerprintslist")
        var fingerprintslist : MutableList<FingerPrintItem> = ArrayList()

)
