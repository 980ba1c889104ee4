/*
 * Refreshes the user's account and reduces the outcome to a flag. It emits true when
 * refreshAccount emits any response and false when it fails, so subscribers never see an error
 * from this chain.
 */
package com.pelreza.domain.login

import com.pelreza.data.repository.UserRepository
import com.pelreza.domain.ReactiveUseCase.RetrieveSingle
import com.pelreza.utils.logger.Logger
import io.reactivex.Single

class RefreshAccountUseCase ( 
    private val logger: Logger,
    private val userRepository: UserRepository
) : RetrieveSingle<Boolean> {

    override fun getSingle(): Single<Boolean> {
        logger.d(TAG, "getSingle()")
        return userRepository.refreshAccount()
                .flatMap { response ->
                    Single.just(true)
                }.onErrorResumeNext { _: Throwable ->
                    Single.just(false)
                }
    }

    companion object {
        private const val TAG = "RefreshAccountUseCase"
    }
}
