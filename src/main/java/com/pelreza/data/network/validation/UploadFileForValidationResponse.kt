/*
 * Holds a status string and a token, both declared non-null.
 */
package com.pelreza.data.network.validation

class UploadFileForValidationResponse(
    val status: String,
    val token: String,
)
