/*
 * Wraps the auth database's account lookup in a Single so callers can run it reactively.
 */
package com.pelreza.domain

import com.pelreza.data.database.databases.AuthDatabase
import com.pelreza.utils.logger.Logger
import io.reactivex.Single

class GetAccountsUseCase(
    private val authDatabase: AuthDatabase,
    private val logger: Logger
) : ReactiveUseCase.RetrieveSingle<Any?> {
    override fun getSingle(): Single<*> {
        logger.d(TAG, "getSingle()")
        // fromCallable defers the database read until subscription, so it runs on the subscriber's
        // scheduler.
        return Single.fromCallable { authDatabase.getAccounts() }
    }

    companion object {
        private const val TAG = "GetAccountsUseCase"
    }
}
