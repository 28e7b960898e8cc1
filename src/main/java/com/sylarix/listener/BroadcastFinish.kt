/*
 * Declares one no-argument callback that reports a finished broadcast.
 */
package com.sylarix.listener

interface BroadcastFinish {
    fun onBroadcastFinish()
}
