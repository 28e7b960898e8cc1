package com.sylarix.enums

/**
 * LockRepairUpdateType is enumeration class for define lock repair update types
 */
enum class LockRepairUpdateType(var TYPE: Int) {

    /**
     * REPAIR ONE
     */
    REPAIR_ONE(1),

    /**
     * REPAIR TWO
     */
    REPAIR_TWO(2),

    /**
     * LOCK FIRMWARE
     */
    LOCKFIRMWARE(3);
}
