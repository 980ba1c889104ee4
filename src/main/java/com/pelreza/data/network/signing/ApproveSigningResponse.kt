/*
 * Response holding one non-null status string from the server.
 */
package com.pelreza.data.network.signing

class ApproveSigningResponse(
    val status: String,
)
