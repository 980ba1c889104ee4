/*
 * Recoverable error carrying a message plus the data from the login error response.
 */
package com.pelreza.utils.resource.errors

import com.pelreza.data.network.login.LoginErrorResponse
import com.pelreza.utils.resource.Resource

class UserNotFoundedError(
    message: String,
    val data: LoginErrorResponse.Data
) : Resource.Error.RecoverableError(message)
