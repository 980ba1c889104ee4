/*
 * Adds a comment to a document through the document-info repository and returns the response as a
 * Single. On failure it logs the message and requests a logout when the error is a
 * TokenExpireException. It then emits the exception that ExceptionRecognizer produces from the
 * original throwable.
 */
package com.pelreza.domain.documentview

import com.pelreza.data.network.signing.AddCommentResponse
import com.pelreza.data.repository.DocumentInfoRepository
import com.pelreza.domain.login.LogoutUseCase
import com.pelreza.utils.exceptions.ExceptionRecognizer
import com.pelreza.utils.exceptions.TokenExpireException
import com.pelreza.utils.logger.Logger

import io.reactivex.Single

class AddCommentUseCase(
    private val logger: Logger,
    private val documentInfoRepository: DocumentInfoRepository,
    private val logoutUseCase: LogoutUseCase
) {

    /**
     * params.first and params.second are passed, in that order, as the two arguments of
     * addComment.
     */
    fun getSingle(params: Pair<String, String>): Single<AddCommentResponse> {
        logger.d("GetCommentsUseCase", "getSingle() params=$params")
        return documentInfoRepository.addComment(params.first, params.second)
            .onErrorResumeNext {
                logger.d("GetCommentsUseCase", "onError() ${it.message}")
                // Only an expired token requests a logout before the recognized exception is
                // re-emitted.
                if (it is TokenExpireException) logoutUseCase.request()
                return@onErrorResumeNext Single.error(ExceptionRecognizer.recognize(it))
            }
    }
}
