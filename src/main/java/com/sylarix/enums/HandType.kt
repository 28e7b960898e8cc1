package com.sylarix.enums

/**
 * HandType is enumeration class for define hands, in the order of R.array.hands
 */
enum class HandType(var id: Int) {

    LEFT_HAND(1),

    RIGHT_HAND(2);
}
