package com.sylarix.launch.model

import com.google.gson.annotations.SerializedName
import com.sylarix.lock.model.LockItem

/**
 * Every field, status_2 ("Status") included, has a default and may be
 * left out.
 */
data class CommonResponse(
    @SerializedName("status") var status: Int = -1,
    @SerializedName("msg") var msg: String = "",
    @SerializedName("Report") var report_firmware: String = "",
    @SerializedName("date_time") var date_time: String = "",
    @SerializedName("Status") var status_2: String = "",
    @SerializedName("Error") var error: String = "",
    @SerializedName("History") var History: String = "",
    @SerializedName("Battery_Level")  var batteryLevel: Int = -1,
    @SerializedName("Alert") var alert: String = "00",
    @SerializedName("Auth") var auth: String = "",
    @SerializedName("token") var token: String = "",
    @SerializedName("firmware_url") var firmwareUrl: String = "",
    @SerializedName("version") var version_latest: String = "",
    @SerializedName("fingerprint_id") var fingerPrintID: Int = -1,
    @SerializedName("remainingseconds") var remainingSeconds: Int = 0,
    @SerializedName("lockdetail") var lockdetail: LockItem = LockItem()

)
