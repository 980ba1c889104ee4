/*
 * Loads the list of participant roles from the auth database inside a Single and returns it as the
 * database gives it, with no filtering or sorting.
 */
package com.pelreza.domain

import com.pelreza.data.database.entities.UserParticipantRole
import com.pelreza.data.database.databases.AuthDatabase
import com.pelreza.utils.logger.Logger
import io.reactivex.Single

class GetParticipantTypesUseCase(private val authDatabase: AuthDatabase,
                                 private val logger: Logger): ReactiveUseCase.RetrieveSingle<List<UserParticipantRole>> {

    override fun getSingle(): Single<List<UserParticipantRole>> {
        logger.d(TAG, "getSingle()")
        return Single.fromCallable {
            // An empty list is a successful result here, and only an exception thrown by the read
            // becomes an error.
            return@fromCallable authDatabase.getRoles()
        }
    }

    companion object {
        private const val TAG = "GetParticipantTypesUseCase"
    }
}
