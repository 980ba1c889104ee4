/*
 * Builds a Completable that, when subscribed, wipes the auth database and then the stored
 * signature levels, in that order.
 */
package com.pelreza.domain

import com.pelreza.data.database.databases.AuthDatabase
import com.pelreza.data.repository.SignatureLevelsRepository
import com.pelreza.utils.logger.Logger
import io.reactivex.Completable

class ClearDatabaseUseCase(private val authDatabase: AuthDatabase,
                           private val signatureLevelsRepository: SignatureLevelsRepository,
                           private val logger: Logger): ReactiveUseCase.RequestCompletableOperation {

    override fun request(): Completable {
        // This logs when the Completable is built, not when it runs, so a logged request does not
        // prove the clear happened.
        logger.d(TAG, "request()")
        return Completable.fromCallable {
            authDatabase.clearDatabase()
            // If the database clear throws, this step is skipped and the Completable errors, so
            // the signature levels are left intact.
            signatureLevelsRepository.clearSignatureLevels()
        }
    }

    companion object {
        private const val TAG = "ClearDatabaseUseCase"
    }
}
