/*
 * Calls signWithMobileId with params.first and params.second in that order and returns its
 * SignResponse. Failures are logged by their message and replaced by the error
 * ExceptionRecognizer.recognize returns.
 */
package com.pelreza.domain.documentview

import com.pelreza.data.network.sign.SignResponse
import com.pelreza.data.repository.DocumentInfoRepository
import com.pelreza.utils.exceptions.ExceptionRecognizer
import com.pelreza.utils.logger.Logger
import io.reactivex.Single

class SignDocumentWithMobileIdUseCase(
        private val logger: Logger,
        private val documentInfoRepository: DocumentInfoRepository,
) {

    companion object {
        private const val TAG = "SignDocumentWithMobileIdUseCase"
    }

    fun getSingle(params: Pair<String, String>): Single<SignResponse> {
        // The whole pair is passed to logger.d, so both strings go into the log message.
        logger.d(TAG, "getSingle() params=$params")

        return documentInfoRepository.signWithMobileId(params.first, params.second)
                .onErrorResumeNext { error: Throwable ->
                    logger.d(TAG, "onError() ${error.message}")
                    Single.error(ExceptionRecognizer.recognize(error))
                }
    }

}
