/*
 * Response to deleting a signing, holding only a status string.
 */
package com.pelreza.data.network.signing

data class DeleteSigningResponse(
    val status: String,
)
