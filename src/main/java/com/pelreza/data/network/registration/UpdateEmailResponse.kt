/*
 * Result of an email update: a status string plus the returned user record.
 */
package com.pelreza.data.network.registration

import com.pelreza.data.network.login.CheckLoginStatusResponse

data class UpdateEmailResponse(
    val status: String,
    val user: CheckLoginStatusResponse.User
)
