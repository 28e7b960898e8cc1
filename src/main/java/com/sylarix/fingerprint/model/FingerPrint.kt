/*
 * Holds one fingerprint record as Gson reads it from JSON, with each field mapped by its
 * SerializedName key and defaulting to an empty string. BaseObservable lets data binding observe
 * it, and Serializable lets it be put into a Bundle or Intent.
 */
package com.sylarix.fingerprint.model

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FingerPrint(
    @SerializedName("lockuserid")
    var  lockuserid:String = "",
    @SerializedName("lockfingerid")
    var  lockfingerid:String= "",
    @SerializedName("fingerprintid")
    var  fingerprintid:String="",
    @SerializedName("fingerprintname")
    var  fingerprintname:String= "",
    @SerializedName("fingerprinthand")
    var  fingerprinthand:String= "",
    @SerializedName("fingerprintfinger")
    var  fingerprintfinger:String= "",
    @SerializedName("isdeleted")
    var  isdeleted:String= "",
    @SerializedName("isadded")
    var isadded: String= "",


    ) : BaseObservable(), Serializable
