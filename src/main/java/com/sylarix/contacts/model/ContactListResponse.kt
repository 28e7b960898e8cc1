/*
 * Gson model of one contact-list page reply: status and message, total and current page numbers,
 * and that page's ContactItem list; numbers default to -1.
 */
package com.sylarix.contacts.model

import com.google.gson.annotations.SerializedName

data class ContactListResponse(
    @SerializedName("status")
    var status:Int = -1,
    @SerializedName("msg")
    var msg:String = "",
    @SerializedName("totalpages")
    var totalpages:Int = -1,
    @SerializedName("currentpageno")
    var currentpageno:Int = -1,
    @SerializedName("contactlist")
    var contactlist: MutableList<ContactItem> = ArrayList()
)
