/*
 * Holds four pairs of a Boolean flag and its text, one pair per letter position, in a data class
 * that extends the data-binding BaseObservable.
 */
package com.sylarix.launch.model

import androidx.databinding.BaseObservable

/**
 * Every flag starts false and every text empty.
 */
data class OTPBoxSelector(
    var letterOne: Boolean = false,
    var letterOneText: String = "",

    var letterTwo: Boolean = false,
    var letterTwoText: String = "",

    var letterThree: Boolean = false,
    var letterThreeText: String = "",

    var letterFour: Boolean = false,
    var letterFourText: String = ""
) : BaseObservable()
