/*
 * Sends a file for validation: the string pair is wrapped in a request object and passed to the
 * repository. The resulting Single is returned with failures logged at debug level and then passed
 * on unchanged.
 */
package com.pelreza.domain.validation

import com.pelreza.data.network.validation.UploadFileForValidationRequest
import com.pelreza.data.repository.ValidationRepository
import com.pelreza.utils.logger.Logger

import com.pelreza.data.network.validation.UploadFileForValidationResponse
import io.reactivex.Single

class UploadFileForValidationUseCase(
        private val logger: Logger,
        private val validationRepository: ValidationRepository
) {

    fun getSingle(params: Pair<String, String>): Single<UploadFileForValidationResponse> {
        // This logs when getSingle is called, before any subscription, so it appears even if the
        // Single is never subscribed.
        logger.d("UploadFileForValidationUseCase", "getSingle() params=$params")
        // Pair order matters: first and second map, in that order, to the request constructor's
        // two arguments.
        return validationRepository.uploadFileForValidation(UploadFileForValidationRequest(params.first, params.second))
                .onErrorResumeNext { throwable ->
                    logger.d("UploadFileForValidationUseCase", "onError() " + throwable.message)
                    Single.error(throwable)
                }
    }


}
