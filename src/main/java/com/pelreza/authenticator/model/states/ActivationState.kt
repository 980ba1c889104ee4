package com.pelreza.authenticator.model.states

enum class ActivationState {
    INACTIVE,
    IN_PROGRESS,
    ACTIVATED,
    FAILED,
}
