package com.sylarix.enums

/**
 * This is SnackBarEnum. (This class is used for SnackBar enum)
 */
enum class SnackBarEnum {

    /**
     * for error
     */
    ERROR,

    /**
     * for success
     */
    SUCCESS,

    /**
     * for note
     */
    NOTE,

    /**
     * for warning
     */
    WARNING
}
