/*
 * Response to the qualified-signature change, holding only a status string.
 */
package com.pelreza.data.network.signing

data class ChangeQualifiedSignatureRequirementResponse(
    val status: String,
)
