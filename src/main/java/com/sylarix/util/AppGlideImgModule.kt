package com.sylarix.util

import com.bumptech.glide.module.AppGlideModule

/**
 * With no overrides, this module leaves Glide's default configuration unchanged.
 */
class AppGlideImgModule : AppGlideModule()
