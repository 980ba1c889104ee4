/*
 * Response to updating signature levels, holding only a status string.
 */
package com.pelreza.data.network.signing

class UpdateSignatureLevelsResponse(
    val status: String,
)
