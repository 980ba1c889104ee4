/*
 * Exposes the current user together with the stored accounts, as one object built by the auth
 * database, through a Single that reads again on each subscription.
 */
package com.pelreza.domain

import com.pelreza.data.database.databases.AuthDatabase
import com.pelreza.domain.objects.CurrentUserWithAccounts
import com.pelreza.utils.logger.Logger
import io.reactivex.Single

class GetCurrentUserWithAccountsUseCase(private val authDatabase: AuthDatabase,
                                        private val logger: Logger): ReactiveUseCase.RetrieveSingle<CurrentUserWithAccounts> {

    override fun getSingle(): Single<CurrentUserWithAccounts> {
        // The debug log marks when the Single is created, while the database read waits for
        // subscription.
        logger.d(TAG, "getSingle()")
        return Single.fromCallable {
            return@fromCallable authDatabase.getCurrentUserWithAccounts() }
    }

    companion object {
        private const val TAG = "GetCurrentUserWithAccountsUseCase"
    }
}
