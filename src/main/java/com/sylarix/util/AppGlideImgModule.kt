/*
 * Declares the app's Glide module for Glide's annotation processor to find.
 */
package com.sylarix.util

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class AppGlideImgModule : AppGlideModule()
