package com.sylarix.launch.model

import com.google.gson.annotations.SerializedName
import com.sylarix.lock.model.LockItem

/**
 * Status has no default, so code that builds this must pass it, while every other field may be
 * left out.
 */
data class CommonResponse(
    @SerializedName("status") var status: Int = -1,
    @SerializedName("msg") var msg: String = "",
    @SerializedName("Report") var report_firmware: String = "",
    @SerializedName("date_time") var date_time: String = "",
    @SerializedName("Status") var Status: String,
    @SerializedName("Error") var Error: String = "",
    @SerializedName("History") var History: String = "",
    @SerializedName("Battery_Level")  var BatteryLevel: Int = -1,
    @SerializedName("Alert") var Alert: String = "00",
    @SerializedName("Auth") var Auth: String = "",
    @SerializedName("token") var Token: String = "",
    @SerializedName("firmware_url") var FirmwareUrl: String = "",
    @SerializedName("version") var version_latest: String = "",
    @SerializedName("fingerprint_id") var FingerPrintID: Int = -1,
    @SerializedName("remainingseconds") var RemainingSeconds: Int = 0,
    @SerializedName("lockdetail") var lockdetail: LockItem = LockItem()

)
