/*
 * One contact mapped by Gson, plus a viewType that lets the adapter build a loading row from
 * defaults with only viewType set.
 */
package com.sylarix.contacts.model

import com.google.gson.annotations.SerializedName
import com.sylarix.enums.ViewTypes
import java.io.Serializable

data class ContactItem(
    @SerializedName("contactid")
    var contactid: Int = -1,
    @SerializedName("contactname")
    var contactname:String = "",
    @SerializedName("contactemail")
    var contactemail:String = "",
    var viewType: Int = ViewTypes.DATA_VIEW.id
):Serializable
