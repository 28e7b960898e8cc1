package com.sylarix.util

import java.security.MessageDigest

/**
 * Digests for the auth codes sent to the cloud service.
 */
object StringEncryption {

    /**
     * SHA-1 of the UTF-8 text as lower-case hex.
     */
    fun SHA1(text: String): String {
        return MessageDigest.getInstance("SHA-1").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { String.format("%02x", it) }
    }
}
