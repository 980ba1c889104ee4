/*
 * Request body carrying the token used to verify an email address.
 */
package com.pelreza.data.network.registration

data class VerifyEmailRequest(
    val token: String
)
