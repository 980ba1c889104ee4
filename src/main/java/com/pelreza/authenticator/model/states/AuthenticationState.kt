package com.pelreza.authenticator.model.states

enum class AuthenticationState {
    VERIFICATION_CODE,
    IN_PROGRESS,
    AUTHENTICATED,
    SESSION_CANCELLED,
    SESSION_CANCEL_ERROR,
    ERROR,
}
