/*
 * Exposes the current user from the auth database as a Single that does the read only on
 * subscription, once for each subscriber.
 */
package com.pelreza.domain

import com.pelreza.data.database.databases.AuthDatabase
import com.pelreza.data.database.entities.UserEntity
import com.pelreza.utils.logger.Logger
import io.reactivex.Single

class GetCurrentUserUseCase(private val authDatabase: AuthDatabase,
                            private val logger: Logger): ReactiveUseCase.RetrieveSingle<UserEntity> {

    override fun getSingle(): Single<UserEntity> {
        logger.d(TAG, "getSingle()")
        return Single.fromCallable {
            // There is no Optional here, unlike the auth and invite use cases, so a null user
            // would surface as an error from fromCallable.
            return@fromCallable authDatabase.getCurrentUser()
        }
    }

    companion object {
        private const val TAG = "GetCurrentUserUseCase"
    }
}
