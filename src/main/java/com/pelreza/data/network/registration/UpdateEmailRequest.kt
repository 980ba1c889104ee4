/*
 * Request body carrying the new email address for an email update.
 */
package com.pelreza.data.network.registration

data class UpdateEmailRequest(
    val email: String
)
