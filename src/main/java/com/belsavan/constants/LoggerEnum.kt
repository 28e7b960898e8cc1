/*
 * Defines five named log level constants; their ordinals follow declaration order, not severity.
 */
package com.belsavan.constants

enum class LoggerEnum {
    DEBUG,
    ERROR,
    VERBOSE,
    INFO,
    WARN
}
