/*
 * Supplies the Pusher client with auth tokens for private or presence channels by calling a
 * blocking PusherAuthenticator. On a Success result the token is returned. On an Error result the
 * channel name is recorded and AuthorizationFailureException is thrown back to the client.
 * hasAuthErrorOccurred reports whether any failure has been recorded, and the record stays until
 * resetAuthErrorFlags clears it.
 */
package com.melvinia.beacon.internal.data.realtime.pusher

import app.usecase.PusherAuthenticator
import com.pusher.client.AuthorizationFailureException
import com.pusher.client.Authorizer
import timber.log.Timber

/**
 * This is the Authorizer responsible to generate the auth Token for the given Private or Presence channels
 */
internal class PusherAuthorizer(
    private val realtimeAuthBlockingUseCase: PusherAuthenticator
) : Authorizer {

    /**
     * Gets one entry per failure, so a channel that fails twice appears twice. Only emptiness is
     * ever checked.
     */
    private val authErrors = mutableListOf<String>()

    private fun addAuthErrorFlagIfNeeded(channelName: String?) {
        // Null or empty names are not recorded. Such a failure still throws, but it leaves
        // hasAuthErrorOccurred false.
        if (channelName.isNullOrEmpty().not()) {
            Timber.i("failed to get authToken for $channelName")
            authErrors.add(channelName!!)
        }
    }

    @Throws(AuthorizationFailureException::class)
    override fun authorize(channelName: String?, socketId: String?): String {
        when (val result = realtimeAuthBlockingUseCase.authenticate(channelName, socketId)) {
            is PusherAuthenticator.AuthResult.Success -> return result.token
            is PusherAuthenticator.AuthResult.Error -> {
                // The failure is recorded before throwing, so the flag is set even though control
                // leaves through the exception.
                addAuthErrorFlagIfNeeded(channelName)
                throw AuthorizationFailureException(result.message)
            }
        }
    }

    fun hasAuthErrorOccurred(): Boolean {
        return authErrors.isNotEmpty()
    }

    /**
     * Reset the authErrors.
     */
    fun resetAuthErrorFlags() {
        authErrors.clear()
    }

}
