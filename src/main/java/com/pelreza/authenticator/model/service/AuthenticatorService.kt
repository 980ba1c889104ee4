/*
 * Starts authentication, optionally asking for a verification code first.
 */
package com.pelreza.authenticator.model.service

interface AuthenticatorService {
    fun startAuthentication(withCode: Boolean = false)
}
