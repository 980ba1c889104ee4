/*
 * Wraps a token check in a deferred Single. When subscribed, it compares the given token first
 * with the current user's token from the auth database, and then with every stored account's
 * token.
 */
package com.pelreza.domain

import com.pelreza.data.database.databases.AuthDatabase
import com.pelreza.utils.exceptions.WrongUserException
import com.pelreza.utils.logger.Logger
import io.reactivex.Single

class CheckUserTokenUseCase(private val authDatabase: AuthDatabase,
                            private val logger: Logger) {

    // Emits true for the current user's token, false for another account's token, errors otherwise
    fun getSingle(params: String): Single<Boolean> = Single.fromCallable {
        val userToken = authDatabase.getCurrentUser().token
        return@fromCallable if (userToken == params) {
            logger.d(TAG, "it is current user token")
            true
        } else {
            // The accounts are read only when the current user's token does not match, so a
            // current-user match skips the accounts lookup.
            val accounts = authDatabase.getAccounts()
            if (accounts.any { it.token == params }) {
                logger.d(TAG, "it is account token")
                false
            } else {
                // Throwing inside fromCallable turns this into the Single's error signal instead
                // of an exception for the caller.
                throw WrongUserException(params)
            }
        }
    }

    companion object {
        private const val TAG = "CheckUserTokenUseCase"
    }
}
