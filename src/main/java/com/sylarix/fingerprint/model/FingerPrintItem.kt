/*
 * Holds one fingerprint entry from JSON for the list adapters, with the same string fields as
 * FingerPrint plus isadmin, read from the is_admin key. Every parameter has a default, so a record
 * missing a key keeps an empty string, or -1 for isadmin.
 */
package com.sylarix.fingerprint.model

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FingerPrintItem(
    @SerializedName("lockuserid")
    var lockuserid: String = "",
    @SerializedName("lockfingerid")
    var lockfingerid: String = "",
    @SerializedName("fingerprintid")
    var fingerprintid: String = "",
    @SerializedName("fingerprintname")
    var fingerprintname: String = "",
    @SerializedName("fingerprinthand")
    var fingerprinthand: String = "",
    @SerializedName("fingerprintfinger")
    var fingerprintfinger: String = "",
    @SerializedName("is_admin")
    var isadmin: Int = -1,
    @SerializedName("isdeleted")
    var isdeleted: String = "",
    @SerializedName("isadded")
    var isadded: String = "",


    ) : BaseObservable(), Serializable
