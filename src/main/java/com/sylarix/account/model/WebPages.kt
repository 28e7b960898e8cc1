package com.sylarix.account.model

import com.google.gson.annotations.SerializedName

/**
 * Addresses of the static pages shown in the account tab.
 */
data class WebPages(
    @SerializedName("terms_and_conditions") var terms_and_conditions: String = "",
    @SerializedName("privacy_policy") var privacy_policy: String = "",
    @SerializedName("about_us") var about_us: String = ""
)
