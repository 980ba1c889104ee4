/*
 * Response holding one non-null status string for this requirement change.
 */
package com.pelreza.data.network.signing

data class ChangeAccountlessRequirementResponse(
    val status: String,
)
