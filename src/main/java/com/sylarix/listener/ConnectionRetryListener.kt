/*
 * Declares one no-argument callback, onInternetConnected, for implementers to receive.
 */
package com.sylarix.listener

interface ConnectionRetryListener {
    fun onInternetConnected()
}
