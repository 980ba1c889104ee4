package com.pelreza.authenticator.model.states

import com.pelreza.authenticator.model.error.BiometricsException

data class AuthStateData(
    val state: AuthenticationState,
    val verificationCode: String? = null,
    val error: BiometricsException? = null,
)
