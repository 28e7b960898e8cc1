/*
 * Holds one shared-lock record as Gson fills it from JSON, where each annotated field is matched
 * by the key in its SerializedName rather than by its Kotlin name, for example lock_ssid into
 * ssid. Because every constructor parameter has a default, Kotlin also emits a no-argument
 * constructor, so a key missing from the JSON leaves that field at its default, such as -1 for
 * sharedaccessid or 1 for accesstype.
 */
package com.sylarix.sharedlock.model

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isExpand has no SerializedName, so it is not tied to a server key; being a constructor
 * parameter, it still takes part in equals, hashCode and copy, so two items that differ only in
 * isExpand compare unequal.
 */
data class SharedLockItem constructor(

        @SerializedName("sharedaccessid")
        var sharedaccessid: Int = -1,

        @SerializedName("lockid")
        var lockid: String = "",

        @SerializedName("lockname")
        var lockname: String = "",

        @SerializedName("lockpic")
        var lockpic: String = "",

        @SerializedName("guestname")
        var guestname: String = "",

        @SerializedName("guestemail")
        var guestemail: String = "",

        @SerializedName("guestmobileno")
        var guestmobileno: String = "",

        @SerializedName("guestimage")
        var guestimage: String = "",

        @SerializedName("accesstype")
        var accesstype: Int = 1,

        @SerializedName("lock_ssid")
        var ssid: String = "",

        @SerializedName("lock_password")
        var ssidpassword: String = "",

        @SerializedName("lock_passphrase")
        var ssidpassphrase: String = "",

        @SerializedName("homenetwork_ssid")
        var homenetworkssid: String = "",

        @SerializedName("homenetwork_password")
        var homenetworkpassword: String = "",

        @SerializedName("is_expired")
        var isexpired: Int = 0,

        @SerializedName("startdate")
        var startdate: String = "",

        @SerializedName("enddate")
        var enddate: String = "",

        @SerializedName("lockuserid")
        var lockuserid: String = "",

        @SerializedName("online")
        var online: String = "",

        @SerializedName("online_updated_date")
        var onlineupdateddate: String = "",

        @SerializedName("software_version")
        var softwareversion: String = "",

        @SerializedName("encryption")
        var encryption: String = "",

        @SerializedName("next_ssid_password")
        var nextssidpassword: String = "",

        @SerializedName("mac_address")
        var macaddress: String = "",

        @SerializedName("redirect_url")
        var redirecturl: String = "",

        var isExpand: Boolean = false

) : BaseObservable(), Serializable
