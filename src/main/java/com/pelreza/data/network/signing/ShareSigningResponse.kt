/*
 * Response to sharing a signing, holding only a status string.
 */
package com.pelreza.data.network.signing

data class ShareSigningResponse(
    val status: String,
)
