/*
 * Base error for this module's biometric failures, with an optional message that overrides
 * Throwable's.
 */
package com.pelreza.authenticator.model.error

abstract class BiometricsException(override val message: String? = null) : Throwable()
