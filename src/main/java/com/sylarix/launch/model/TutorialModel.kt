/*
 * Pairs the decription text with a Drawable image. Both properties are mutable and have no
 * defaults.
 */
package com.sylarix.launch.model

import android.graphics.drawable.Drawable

data class TutorialModel(
    var decription: String,
    var image: Drawable
)
