/*
 * Maps the server's reply for lock repair and firmware data, whose JSON "list" key is read into
 * lockRepairItem.
 */
package com.sylarix.lock.model

import com.google.gson.annotations.SerializedName

data class LockRepairandFirmwareResponse (
    @SerializedName("status")
    var status: Int = -1,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("list")
    var lockRepairItem: LockRepairItem = LockRepairItem()
)
