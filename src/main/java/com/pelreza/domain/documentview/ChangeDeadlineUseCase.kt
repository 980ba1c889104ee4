/*
 * Sends a deadline change for a document to the document-info repository and returns the response
 * as a Single. Errors are logged with their message and re-emitted after conversion by
 * ExceptionRecognizer, with no logout handling.
 */
package com.pelreza.domain.documentview

import com.pelreza.data.network.signing.ChangeDeadlineResponse
import com.pelreza.data.repository.DocumentInfoRepository
import com.pelreza.utils.exceptions.ExceptionRecognizer
import com.pelreza.utils.logger.Logger

import io.reactivex.Single

class ChangeDeadlineUseCase(
    private val logger: Logger,
    private val documentInfoRepository: DocumentInfoRepository,
) {

    /**
     * params.second and params.third may be null; all three are forwarded as-is to updateDeadline.
     */
    fun getSingle(params: Triple<String, String?, Boolean?>): Single<ChangeDeadlineResponse> {
        // Only the call itself is logged; the params are left out of the message.
        logger.d("ChangeDeadlineUseCase", "getSingle()")
        return documentInfoRepository
            .updateDeadline(params.first, params.second, params.third)
            .onErrorResumeNext {
                logger.d("ChangeDeadlineUseCase", "onError() ${it.message}")
                return@onErrorResumeNext Single.error(ExceptionRecognizer.recognize(it))
            }
    }
}
