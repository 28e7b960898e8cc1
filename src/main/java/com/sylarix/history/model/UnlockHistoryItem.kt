/*
 * Holds one unlock-history record parsed by Gson. Each property is bound to its JSON key through
 * @SerializedName, and the class is Serializable so it can travel through Java serialization.
 */
package com.sylarix.history.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The defaults apply only when the class is built in code without those arguments. fingerprintid
 * and fingerprintname read the snake_case keys fingerprint_id and fingerprint_name.
 */
class UnlockHistoryItem(
    @SerializedName("unlockhistoryid")
    var unlockhistoryid: Int = -1,
    @SerializedName("user")
    var user: String = "",
    @SerializedName("lockid")
    var lockid: String = "",
    @SerializedName("lockname")
    var lockname: String = "",
    @SerializedName("lockpic")
    var lockpic: String = "",
    @SerializedName("type")
    var type: Int = 1,
    @SerializedName("fingerprint_id")
    var fingerprintid: String = "",
    @SerializedName("fingerprint_name")
    var fingerprintname: String = "",
    @SerializedName("latitude")
    var latitude: String = "",
    @SerializedName("longitude")
    var longitude: String = "",
    @SerializedName("datetime")
    var datetime: String = ""
) : Serializable {
}
