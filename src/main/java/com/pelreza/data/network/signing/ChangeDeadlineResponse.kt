/*
 * Response holding one non-null status string after a deadline change.
 */
package com.pelreza.data.network.signing

data class ChangeDeadlineResponse(
    val status: String,
)
