/*
 * Holds one lock's settings as JSON-mapped strings that default to empty; it extends
 * BaseObservable for data binding and is Serializable so it can travel in Intent extras.
 */
package com.sylarix.lock.model

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LockSetting(
    @SerializedName("lockuserid")
    var lockuserid: String = "",

    @SerializedName("alert")
    var alert: String = "",

    @SerializedName("morsecode")
    var morsecode: String = "",

    @SerializedName("network")
    var network: String = "",

    @SerializedName("networkssidpassword")
    var networkssidpassword: String = "",
) : BaseObservable(), Serializable
