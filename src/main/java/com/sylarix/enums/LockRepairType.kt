package com.sylarix.enums

/**
 * LockRepairType is enumeration class for define lock repair types
 */
enum class LockRepairType(var TYPE: Int) {

    /**
     * REPAIR
     */
    REPAIR(1),

    /**
     * LOCK FIRMWARE
     */
    LOCKFIRMWARE(2);
}
