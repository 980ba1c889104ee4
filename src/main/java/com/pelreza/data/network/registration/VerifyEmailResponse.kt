/*
 * Result of email verification: a status string plus the returned user record.
 */
package com.pelreza.data.network.registration

import com.pelreza.data.network.login.CheckLoginStatusResponse

class VerifyEmailResponse(
    val status: String,
    val user: CheckLoginStatusResponse.User
)
