/*
 * Wraps the repository's signWithSmartId call in a Single, logging the request and converting any
 * failure through ExceptionRecognizer before it reaches subscribers.
 */
package com.pelreza.domain.documentview

import com.pelreza.data.network.sign.SignResponse
import com.pelreza.data.repository.DocumentInfoRepository
import com.pelreza.utils.exceptions.ExceptionRecognizer
import com.pelreza.utils.logger.Logger

import io.reactivex.Single

class SignDocumentWithSmartIdUseCase(private val logger: Logger,
                                     private val documentInfoRepository: DocumentInfoRepository
) {

    /**
     * params goes unchanged to the repository and is also written in full to the debug log.
     */
    fun getSingle(params: String): Single<SignResponse> {
        logger.d("SignDocumentWithSmartIdUseCase", "getSingle() params=$params")
        return documentInfoRepository.signWithSmartId(params)
            .onErrorResumeNext {
                logger.d("SignDocumentWithSmartIdUseCase", "onError() ${it.message}")
                // The Single still fails, but with the recognized exception instead of the raw
                // throwable.
                return@onErrorResumeNext Single.error(ExceptionRecognizer.recognize(it))
            }
    }
}
