package com.pelreza.attestation

import java.security.MessageDigest

/**
 * Builds the request hash that ties an integrity token to one request: SHA-256 over the request's
 * JSON followed by the server's nonce, as lower-case hex.
 */
object HashBuilder {
    fun generateHash(requestJson: String, nonce: String, onError: (Throwable) -> Unit): String? {
        return try {
            MessageDigest.getInstance("SHA-256")
                .digest((requestJson + nonce).toByteArray(Charsets.UTF_8))
                .joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            onError(e)
            null
        }
    }
}
