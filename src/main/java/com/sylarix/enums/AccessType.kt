package com.sylarix.enums

/**
 * AccessType is enumeration class for define shared access types (the same ids as Config's ACCESS_TYPE_*)
 */
enum class AccessType(var id: Int) {

    /**
     * PERMANENT
     */
    PERMANENT(1),

    /**
     * TEMPORARY
     */
    TEMPORARY(2),

    /**
     * ONE TIME
     */
    ONE_TIME(3);
}
