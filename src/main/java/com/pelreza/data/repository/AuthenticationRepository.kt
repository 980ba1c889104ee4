/*
 * Reads stored tokens and client data from AuthDatabase, and renews the session through
 * AuthenticationService. Each read is deferred in Single.fromCallable, so it runs only on
 * subscription. A missing entity or token comes back as an empty Optional rather than null.
 */
package com.pelreza.data.repository

import com.pelreza.data.database.databases.AuthDatabase
import com.pelreza.data.network.AuthenticationService
import com.pelreza.data.network.login.ReauthenticateRequest
import com.pelreza.utils.logger.Logger
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Optional

class AuthenticationRepository(
    private val authenticationService: AuthenticationService,
    private val authDatabase: AuthDatabase,
    private val logger: Logger,
) {
    fun getAccessToken() = Single.fromCallable {
        Optional.ofNullable(authDatabase.getAuthEntity()?.accessToken)
    }

    fun getRefreshToken() = Single.fromCallable {
        Optional.ofNullable(authDatabase.getAuthEntity()?.refreshToken)
    }

    fun getClient() = Single.fromCallable {
        Optional.ofNullable(authDatabase.getClientEntity())
    }

    /**
     * Saves the service's response through saveAuthEntity before completing. If the service call
     * fails, nothing is saved and the error passes downstream.
     */
    fun reauthenticate(reauthenticateRequest: ReauthenticateRequest): Completable {
        logger.d(TAG, "reauthenticate() reauthenticateRequest=$reauthenticateRequest")
        return authenticationService.reauthenticate(reauthenticateRequest).flatMapCompletable {
            authDatabase.saveAuthEntity(it)
            Completable.complete()
        }
    }

    companion object {
        private const val TAG = "UserRepository"
    }
}
