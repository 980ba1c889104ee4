/*
 * Turns the stored account role into an allowed role or a typed failure for callers checking
 * whether a session may continue. The role is read from the user repository only when the Single
 * is subscribed. The flatMap then applies two checks in a fixed order. First, if the background
 * time is exceeded, categories are cleared and the chain fails with SessionExpiredException. Only
 * after that does an EMAIL role fail as not activated.
 */
package com.pelreza.domain.login

import com.pelreza.app.ApplicationBackgroundHandler
import com.pelreza.data.repository.CategoriesRepository
import com.pelreza.data.repository.UserRepository
import com.pelreza.domain.ReactiveUseCase.RetrieveSingle
import com.pelreza.safeOnError
import com.pelreza.safeOnSuccess
import com.pelreza.utils.AccountRole
import com.pelreza.utils.exceptions.NotActivatedUserException
import com.pelreza.utils.exceptions.NotLoggedInException
import com.pelreza.utils.exceptions.SessionExpiredException
import com.pelreza.utils.logger.Logger
import io.reactivex.Single

class IsUserLoggedInUseCase(
    private val logger: Logger,
    private val userRepository: UserRepository,
    private val categoriesRepository: CategoriesRepository,
    private val applicationBackgroundHandler: ApplicationBackgroundHandler
) : RetrieveSingle<AccountRole> {

    override fun getSingle(): Single<AccountRole> {
        logger.d(TAG, "getSingle()")
        // A null role means no user is stored, so the chain fails with NotLoggedInException before
        // either later check runs.
        return Single.create<AccountRole> { emitter ->
            userRepository.getUserAccountRole()?.let { accountRole ->
                emitter.safeOnSuccess(accountRole)
            } ?: run {
                emitter.safeOnError(NotLoggedInException())
            }
        }.flatMap { userAccountRole ->
            if (applicationBackgroundHandler.isTimeInBackgroundExceeded()) {
                categoriesRepository.clear()
                    .andThen(Single.error(SessionExpiredException()))
            } else {
                // Example: if the background time is not exceeded, an EMAIL role fails carrying
                // the stored email, while any other role is emitted unchanged.
                if (userAccountRole == AccountRole.EMAIL) {
                    Single.error(NotActivatedUserException(userRepository.getUserEmail()))
                } else {
                    Single.just(userAccountRole)
                }
            }
        }
    }

    companion object {
        private const val TAG = "IsUserLoggedInUseCase"
    }
}
