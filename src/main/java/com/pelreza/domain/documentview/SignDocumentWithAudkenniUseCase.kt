/*
 * Requests signing through signWithAudkenni for the given string and passes on its SignResponse. A
 * failure is logged by its message and replaced by the error ExceptionRecognizer.recognize
 * returns.
 */
package com.pelreza.domain.documentview

import com.pelreza.data.network.sign.SignResponse
import com.pelreza.data.repository.DocumentInfoRepository
import com.pelreza.utils.exceptions.ExceptionRecognizer
import com.pelreza.utils.logger.Logger
import io.reactivex.Single

class SignDocumentWithAudkenniUseCase(
        private val logger: Logger,
        private val documentInfoRepository: DocumentInfoRepository,
) {

    companion object {
        private const val TAG = "SignDocumentWithAudkenniUseCase"
    }

    fun getSingle(params: String): Single<SignResponse> {
        // The parameter is logged in full when getSingle is called, before any subscription.
        logger.d(TAG, "getSingle() params=$params")

        return documentInfoRepository.signWithAudkenni(params)
                .onErrorResumeNext { error: Throwable ->
                    logger.d(TAG, "onError() ${error.message}")
                    Single.error(ExceptionRecognizer.recognize(error))
                }
    }

}
