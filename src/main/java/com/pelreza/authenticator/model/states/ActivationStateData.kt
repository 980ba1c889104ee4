package com.pelreza.authenticator.model.states

import com.pelreza.authenticator.model.error.BiometricsException

data class ActivationStateData(
    val state: ActivationState,
    val error: BiometricsException? = null,
)
