/*
 * Holds one shared-access record as Gson reads it from JSON. Every parameter has a default, so
 * Kotlin generates a no-argument constructor, and keys absent from the JSON keep their sentinels:
 * -1 for ids, empty strings, and access type 1.
 */
package com.sylarix.sharedlock.model

import com.google.gson.annotations.SerializedName
import com.sylarix.enums.ViewTypes
import java.io.Serializable

/**
 * Implements Serializable so instances can go through Java serialization. viewType has no
 * SerializedName, so Gson matches it by its field name; otherwise it keeps the DATA_VIEW id.
 */
class ShareAccessItem(
    @field:SerializedName("sharedaccessid")
    var sharedaccessid: Int = -1,
    @field:SerializedName("contactid")
    var contactid: Int = -1,
    @field:SerializedName("guestid")
    var guestid: String = "",
    @field:SerializedName("guestname")
    var guestname: String = "",
    @field:SerializedName("guestemail")
    var guestemail: String = "",
    @field:SerializedName("guestmobileno")
    var guestmobileno: String = "",
    @field:SerializedName("guestimage")
    var guestimage: String = "",
    @field:SerializedName("accesstype")
    var accesstype: Int = 1,
    @field:SerializedName("startdate")
    var startdate: String = "",
    @field:SerializedName("enddate")
    var enddate: String = "",

    var viewType: Int = ViewTypes.DATA_VIEW.getId()

) : Serializable
