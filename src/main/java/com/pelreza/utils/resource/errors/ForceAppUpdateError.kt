/*
 * Recoverable Resource error whose only content is its message.
 */
package com.pelreza.utils.resource.errors

import com.pelreza.utils.resource.Resource

class ForceAppUpdateError(message: String) : Resource.Error.RecoverableError(message)
