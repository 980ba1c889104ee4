package com.pelreza.authenticator

import com.pelreza.authenticator.model.error.BiometricsException

/**
 * Receives what the authenticator reports back to its screen.
 */
interface AuthDelegate {
    fun onAuthenticationStart(verificationCode: String?) {}
    fun onAuthenticationCodeSubmitted() {}
    fun onAuthenticationSuccess() {}
    fun onActivationComplete() {}
    fun onRegistrationRemoved()
    fun onCancelled(errorOrNull: Throwable?) {}
    fun onError(error: BiometricsException)
    fun shutdown() {}
}
