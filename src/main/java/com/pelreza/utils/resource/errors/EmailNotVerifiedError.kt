/*
 * Recoverable error with an empty message, carrying the login-status response user.
 */
package com.pelreza.utils.resource.errors

import com.pelreza.data.network.login.CheckLoginStatusResponse
import com.pelreza.utils.resource.Resource

class EmailNotVerifiedError(val user: CheckLoginStatusResponse.User) : Resource.Error.RecoverableError("")
