/*
 * Wraps text in double quotes (abc becomes "abc"); fully quoted text is kept as is, and text
 * quoted at only one end yields an empty string.
 */
package com.sylarix.util

object MyExtensions {


    fun String.coverWithQuotes():String {

        var resultString=""

        if(startsWith("\"") && endsWith("\"")) {
            resultString = this
        }
        else if(!startsWith("\"") && !endsWith("\"")) {
            resultString = "\""+this+"\""
        }

        return resultString
    }
}
