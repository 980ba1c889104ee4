/*
 * Recoverable Resource error with only a message and identity equality.
 */
package com.pelreza.utils.resource.errors

import com.pelreza.utils.resource.Resource

class UserNotFoundErrorWithRedirect(message: String) : Resource.Error.RecoverableError(message)
