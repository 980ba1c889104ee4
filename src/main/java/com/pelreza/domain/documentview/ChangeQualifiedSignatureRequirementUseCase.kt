/*
 * Sets a document's qualified-signature requirement flag through the document-info repository and
 * returns the response as a Single. The pair's string and boolean are forwarded in order. Failures
 * are logged and surfaced as the exception ExceptionRecognizer returns, without any logout
 * request.
 */
package com.pelreza.domain.documentview

import com.pelreza.data.network.signing.ChangeQualifiedSignatureRequirementResponse
import com.pelreza.data.repository.DocumentInfoRepository
import com.pelreza.utils.exceptions.ExceptionRecognizer
import com.pelreza.utils.logger.Logger

import io.reactivex.Single

class ChangeQualifiedSignatureRequirementUseCase(
    private val logger: Logger,
    private val documentInfoRepository: DocumentInfoRepository,
) {

    fun getSingle(params: Pair<String, Boolean>): Single<ChangeQualifiedSignatureRequirementResponse> {
        logger.d("ChangeQualifiedSignatureRequirementUseCase", "getSingle() params=$params")
        return documentInfoRepository
            .updateQualifiedSignatureRequirement(params.first, params.second)
            .onErrorResumeNext {
                logger.d("ChangeQualifiedSignatureRequirementUseCase", "onError() ${it.message}")
                return@onErrorResumeNext Single.error(ExceptionRecognizer.recognize(it))
            }
    }
}
