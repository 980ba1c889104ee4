/*
 * Reads the stored auth entity lazily inside a Single and wraps it in an Optional, so a missing
 * entity reaches subscribers as an empty Optional.
 */
package com.pelreza.domain

import com.pelreza.data.database.databases.AuthDatabase
import com.pelreza.data.database.entities.AuthEntity
import com.pelreza.utils.logger.Logger
import io.reactivex.Single
import java.util.Optional

class GetAuthUseCase(private val authDatabase: AuthDatabase,
                     private val logger: Logger): ReactiveUseCase.RetrieveSingle<Optional<AuthEntity>> {

    override fun getSingle(): Single<Optional<AuthEntity>> {
        logger.d(TAG, "getSingle()")
        return Single.fromCallable {
            // RxJava's fromCallable signals an error on a null result, so ofNullable is what lets
            // the absent case succeed.
            return@fromCallable Optional
                    .ofNullable(authDatabase.getAuthEntity())
            }
    }

    companion object {
        private const val TAG = "GetAuthUseCase"
    }
}
