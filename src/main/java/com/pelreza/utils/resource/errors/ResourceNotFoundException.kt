/*
 * Exception that also builds a matching ResourceNotFoundError from the same message.
 */
package com.pelreza.utils.resource.errors

class ResourceNotFoundException(override val message: String) : Exception(message) {
    val resourceNotFoundError = ResourceNotFoundError(message)
}
