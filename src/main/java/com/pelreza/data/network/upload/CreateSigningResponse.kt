/*
 * Holds a create-signing reply: a status string and a token.
 */
package com.pelreza.data.network.upload

data class CreateSigningResponse(
    val status: String,
    val token: String
)
