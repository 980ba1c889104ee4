/*
 * Updates a document's accountless-signing requirement flag through the document-info repository
 * and returns the response as a Single. Any error is logged and replaced by the exception
 * ExceptionRecognizer produces. Unlike the comment and approval use cases, no logout is requested
 * on an expired token.
 */
package com.pelreza.domain.documentview

import com.pelreza.data.network.signing.ChangeAccountlessRequirementResponse
import com.pelreza.data.repository.DocumentInfoRepository
import com.pelreza.utils.exceptions.ExceptionRecognizer
import com.pelreza.utils.logger.Logger

import io.reactivex.Single

class ChangeAccountlessSigningRequirementUseCase(
    private val logger: Logger,
    private val documentInfoRepository: DocumentInfoRepository,
) {

    /**
     * The string goes first and the boolean second to updateAccountlessSigningRequirement.
     */
    fun getSingle(params: Pair<String, Boolean>): Single<ChangeAccountlessRequirementResponse> {
        logger.d("ChangeAccountlessSigningRequirementUseCase", "getSingle() params=$params")
        return documentInfoRepository
            .updateAccountlessSigningRequirement(params.first, params.second)
            .onErrorResumeNext {
                logger.d("ChangeAccountlessSigningRequirementUseCase", "onError() ${it.message}")
                return@onErrorResumeNext Single.error(ExceptionRecognizer.recognize(it))
            }
    }
}
