/*
 * Fetches the stored invite lazily and delivers it wrapped in an Optional, so subscribers get an
 * empty value instead of an error when no invite is saved.
 */
package com.pelreza.domain

import com.pelreza.data.database.databases.AuthDatabase
import com.pelreza.data.network.invites.InviteModel
import com.pelreza.utils.logger.Logger
import io.reactivex.Single
import java.util.Optional

class GetInviteUseCase(private val authDatabase: AuthDatabase,
                       private val logger: Logger): ReactiveUseCase.RetrieveSingle<Optional<InviteModel>> {

    override fun getSingle(): Single<Optional<InviteModel>> {
        logger.d(TAG, "getSingle()")
        return Single.fromCallable {
            // Each subscription repeats the database read, so a later subscriber sees the invite
            // as it is at that time, for example empty after RemoveInvitationUseCase runs.
            return@fromCallable Optional
                .ofNullable(authDatabase.getInvite())
        }
    }

    companion object {
        private const val TAG = "GetInviteUseCase"
    }
}
