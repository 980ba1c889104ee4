/*
 * Asks the repository to validate by policy using two strings, then returns the response Single.
 * Any failure is logged and then passed on to the subscriber.
 */
package com.pelreza.domain.validation

import com.pelreza.data.repository.ValidationRepository
import com.pelreza.utils.logger.Logger

import com.pelreza.data.network.validation.ValidateByPolicyResponse
import io.reactivex.Single

class ValidateByPolicyUseCase(
        private val logger: Logger,
        private val validationRepository: ValidationRepository
) {

    fun getSingle(params: Pair<String, String>): Single<ValidateByPolicyResponse> {
        // Logged at call time, not at subscription.
        logger.d("ValidateByPolicyUseCase", "getSingle() params=$params")
        // The pair is split into two separate arguments, in order, rather than wrapped in a
        // request.
        return validationRepository.validateByPolicy(params.first, params.second)
                .onErrorResumeNext { throwable ->
                    logger.d("ValidateByPolicyUseCase", "onError() " + throwable.message)
                    Single.error(throwable)
        }
    }


}
