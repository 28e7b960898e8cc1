package com.sylarix.enums

/**
 * FingerType is enumeration class for define fingers, in the order of R.array.fingers
 */
enum class FingerType(var id: Int) {

    THUMB_FINGER(1),

    INDEX_FINGER(2),

    MIDDLE_FINGER(3),

    RING_FINGER(4),

    LITTLE_FINGER(5);
}
