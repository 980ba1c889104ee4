/*
 * Reply to an account refresh, reusing the User shape from CheckLoginStatusResponse.
 */
package com.pelreza.data.network.login

class RefreshAccountResponse(
    val status: String,
    val user: CheckLoginStatusResponse.User,
)
