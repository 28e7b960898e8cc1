package com.sylarix.enums

/**
 * ConnectionType is enumeration class for define ConnectionType types
 */
enum class ConnectionType(var ID: String) {

    /**
     * Connected
     */
    CONNECTED("1"),

    /**
     * Not Connected
     */
    NOT_CONNECTED("0");
}
