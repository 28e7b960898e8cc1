package com.sylarix.lock.model

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LockRepairItem(
    @SerializedName("lock_ssid")
    var lockssid: String = "",

    @SerializedName("lock_pass")
    var lockpass: String = "",

    @SerializedName("home_ssid")
    var homessid: String = "",

    @SerializedName("home_pass")
    var homepass: String = "",

    @SerializedName("code1")
    var code1: String = "",

    @SerializedName("encryption")
    var encryption: String = "",

    @SerializedName("alert")
    var alert: String = "",

    @SerializedName("morse")
    var morse: String = "",

    @SerializedName("default_code")
    var defaultcode: String = "",

    @SerializedName("default_ssid")
    var defaultssid: String = "",

    @SerializedName("default_password")
    var defaultpassword: String = "",

    @SerializedName("file_path")
    var filepath: String = "",

    @SerializedName("software_version")
    var softwareversion: String = "",

    @SerializedName("lock_software_version")
    var locksoftwareversion: String = "",

    @SerializedName("mac_address")
    var macaddress: String = "",

    @SerializedName("redirect_url")
    var redirecturl: String = "",


    var isExpand : Boolean = false
    ) : BaseObservable(),Serializable
