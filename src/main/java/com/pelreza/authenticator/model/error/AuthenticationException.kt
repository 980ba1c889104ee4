/*
 * Error for failed authentication; only the optional message is passed on to BiometricsException.
 */
package com.pelreza.authenticator.model.error

class AuthenticationException(message: String? = null, code: Int = 0) : BiometricsException(message)
