/*
 * Asks the document-info repository to approve signing for the given string and returns the result
 * as a Single. On failure the message is logged, and a TokenExpireException also triggers
 * logoutUseCase.request(). The subscriber then receives whatever ExceptionRecognizer returns for
 * the original throwable.
 */
package com.pelreza.domain.documentview

import com.pelreza.data.network.signing.ApproveSigningResponse
import com.pelreza.data.repository.DocumentInfoRepository
import com.pelreza.domain.login.LogoutUseCase
import com.pelreza.utils.exceptions.ExceptionRecognizer
import com.pelreza.utils.exceptions.TokenExpireException
import com.pelreza.utils.logger.Logger

import io.reactivex.Single

class ApproveSigningUseCase(
    private val logger: Logger,
    private val documentInfoRepository: DocumentInfoRepository,
    private val logoutUseCase: LogoutUseCase
) {

    fun getSingle(params: String): Single<ApproveSigningResponse> {
        logger.d("ApproveSigningUseCase", "getSingle() params=$params")
        return documentInfoRepository.approveSigning(params)
            .onErrorResumeNext {
                logger.d("ApproveSigningUseCase", "onError() ${it.message}")
                // Only an expired token requests a logout before the error, converted by
                // ExceptionRecognizer, reaches the subscriber.
                if (it is TokenExpireException) logoutUseCase.request()
                return@onErrorResumeNext Single.error(ExceptionRecognizer.recognize(it))
            }
    }
}
