package com.sylarix.account.model

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

/**
 * The user's profile as the cloud service sends it; the profile screen binds it two-way.
 * alertmobileno holds the alert numbers separated by commas.
 */
data class Profile(
    @SerializedName("username")
    var username: String = "",

    @SerializedName("firstname")
    var firstname: String = "",

    @SerializedName("lastname")
    var lastname: String = "",

    @SerializedName("emailid")
    var emailid: String = "",

    @SerializedName("mobileno")
    var mobileno: String = "",

    @SerializedName("profileimage")
    var profileimage: String = "",

    @SerializedName("alertmobileno")
    var alertmobileno: String = ""
) : BaseObservable()
