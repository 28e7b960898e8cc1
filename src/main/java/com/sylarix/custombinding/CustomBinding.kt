package com.sylarix.custombinding

import android.net.Uri
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.sylarix.R
import com.sylarix.api.APIConstants
import com.sylarix.util.GlideApp

object CustomBinding {

    @BindingAdapter("bind:profileImage")
    @JvmStatic
    fun profileImage(view: ImageView, url: String?) {
        // A null or empty url leaves the view as it was.
        url?.let {
            if (it.isNotEmpty()) {
                if (it.contains("file://")) {
                    GlideApp.with(view.context)
                        .load(Uri.parse(url))
                        .into(view)

                } else {
                    // For example, "u/1.png" loads IMAGE_BASE_URL + "u/1.png", with the avatar
                    // drawable shown while it loads.
                    GlideApp.with(view.context)
                        .load(APIConstants.IMAGE_BASE_URL + url)
                        .placeholder(R.drawable.ic_profile_avatar)
                        .into(view)
                }
            }
        }
    }

    @BindingAdapter("bind:lockImage")
    @JvmStatic
    fun lockImage(view: ImageView, url: String?) {

        // The avatar is loaded first, so a null or empty url still ends with the avatar shown; a
        // later load into this same view takes its place.
        GlideApp.with(view.context)
            .load(R.drawable.ic_profile_avatar)
            .into(view)

        url?.let {
            if (it.isNotEmpty()) {
                if (it.contains("file://")) {
                    GlideApp.with(view.context)
                        .load(Uri.parse(url))
                        .into(view)

                } else {
                    GlideApp.with(view.context)
                        .load(APIConstants.IMAGE_BASE_URL + url)
                        .placeholder(R.drawable.ic_profile_avatar)
                        .into(view)
                }
            }
        }
    }
}
