/*
 * Requests the allowed signing methods for a new signing as a Single, which takes no parameters.
 * Any failure is logged at debug level and still reaches the subscriber.
 */
package com.pelreza.domain.upload

import com.pelreza.data.network.signing.AllowedSigningMethodsResponse
import com.pelreza.data.repository.SigningMethodsRepository
import com.pelreza.domain.ReactiveUseCase
import com.pelreza.utils.logger.Logger

import io.reactivex.Single

class GetSigningMethodsUseCase(
        private val logger: Logger,
        private val repository: SigningMethodsRepository
) : ReactiveUseCase.RetrieveSingle<AllowedSigningMethodsResponse> {

    override fun getSingle(): Single<AllowedSigningMethodsResponse> {
        // Runs only if the repository Single fails: it logs the message and re-emits the same
        // throwable, so subscribers still get onError.
        return repository.getMethodsForNewSigning().onErrorResumeNext { throwable ->
            logger.d("GetSigningMethodsUseCase", "onError() " + throwable.message)
            Single.error(throwable)
        }
    }
}
