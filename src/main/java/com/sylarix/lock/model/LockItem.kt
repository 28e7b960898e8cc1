/*
 * Holds one lock's record as Gson reads it from and writes it to JSON, with each annotated
 * property bound to the JSON key in its SerializedName. Several properties take a different name
 * from their key, such as ssid for lock_ssid and ssidkey for lock_password. The class extends
 * BaseObservable so data binding can use it, and it implements Serializable so it can be passed
 * whole.
 */
package com.sylarix.lock.model

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and any key missing from the JSON keeps its empty-string or false default. The two Boolean flags
 * have no SerializedName, so Gson reads and writes them under their own property names. The
 * generated equals and hashCode compare only these constructor properties.
 */
data class LockItem(
    @field:SerializedName("lockuserid")
    var lockuserid: String = "",
    @field:SerializedName("lockid")
    var lockid: String = "",
    @field:SerializedName("configuration_method")
    var configuration_method: String = "",
    @field:SerializedName("lockname")
    var lockname: String = "",
    @field:SerializedName("lockpic")
    var lockpic: String = "",
    @field:SerializedName("lock_ssid")
    var ssid: String = "",
    @field:SerializedName("lock_previous_code1")
    var lockpreviouscode1 : String = "",
    @field:SerializedName("lock_password")
    var ssidkey: String = "",
    @field:SerializedName("lock_passphrase")
    var lockpassphrase: String = "",
    @field:SerializedName("homenetwork_ssid")
    var homenetworkssid: String = "",
    @field:SerializedName("homenetwork_password")
    var homenetworkpassword: String = "",
    @field:SerializedName("encryption")
    var encryption: String = "",
    @field:SerializedName("online")
    var online: String = "",
    @field:SerializedName("online_updated_date")
    var onlineupdateddate: String = "",
    @field:SerializedName("software_version")
    var softwareversion: String = "",
    @field:SerializedName("lock_repair")
    var lockrepair: String = "",
    @field:SerializedName("shem_repair")
    var shemrepair: String = "",
    @field:SerializedName("update_available")
    var updateavailable: String = "",
    @field:SerializedName("next_ssid_password")
    var nextssidpassword: String = "",
    @field:SerializedName("previous_ssid_password")
    var previousssidpassword: String = "",
    @field:SerializedName("current_software_version")
    var currentsoftwareversion: String = "",
    @field:SerializedName("via_hotspot")
    var viahotspot: String = "",
    @field:SerializedName("via_wifi")
    var viawifi: String = "",
    @field:SerializedName("unlockhistory_update_type")
    var unlockhistoryupdatetype: String = "",
    @field:SerializedName("mac_address")
    var macaddress: String = "",
    @field:SerializedName("redirect_url")
    var redirecturl: String = "",
    @field:SerializedName("my_hotspot_name")
    var myhotspotname: String = "",
    @field:SerializedName("my_hotspot_pwd")
    var myhotspotpwd: String = "",

    var isLockConnectionReConfigure: Boolean = false,
    var isExpand: Boolean = false
) : BaseObservable(), Serializable
