/*
 * Pairs a file name with its content, both held as plain strings.
 */
package com.pelreza.data.network.validation

class UploadFileForValidationRequest(
    val name: String,
    val content: String,
)
