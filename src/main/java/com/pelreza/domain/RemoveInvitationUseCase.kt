/*
 * Removes the stored invite from the auth database as a Completable that does the work only when
 * subscribed.
 */
package com.pelreza.domain

import com.pelreza.data.database.databases.AuthDatabase
import com.pelreza.utils.logger.Logger
import io.reactivex.Completable

class RemoveInvitationUseCase(private val authDatabase: AuthDatabase,
                              private val logger: Logger): ReactiveUseCase.RequestCompletableOperation {

    override fun request(): Completable {
        logger.d(TAG, "getSingle()")
        return Completable.fromCallable {
            // Any return value of removeInvite is discarded, and the Completable only reports
            // completion or the thrown error.
            authDatabase.removeInvite()
        }
    }

    companion object {
        private const val TAG = "RemoveInvitationUseCase"
    }
}
