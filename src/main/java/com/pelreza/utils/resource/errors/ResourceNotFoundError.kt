/*
 * Non-recoverable error that equals any NonRecoverableError with the same message.
 */
package com.pelreza.utils.resource.errors

import com.pelreza.utils.resource.Resource

class ResourceNotFoundError(message: String) : Resource.Error.NonRecoverableError(message)
