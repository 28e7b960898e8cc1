package com.sylarix.enums

/**
 * UnlockType is enumeration class for define how a lock was unlocked
 */
enum class UnlockType(var id: Int) {

    WIFI(1),

    FINGER_PRINT(2),

    INTERNET(3),

    SHARE(4);
}
