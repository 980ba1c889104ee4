/*
 * Loads signing info for an id through DocumentInfoRepository.getSigningInfo. On failure it logs
 * the message and calls logoutUseCase.request() when the raw error is a TokenExpireException. It
 * then emits whatever ExceptionRecognizer.recognize maps the error to.
 */
package com.pelreza.domain.documentview

import com.pelreza.data.network.signing.Signing
import com.pelreza.data.repository.DocumentInfoRepository
import com.pelreza.domain.login.LogoutUseCase
import com.pelreza.utils.exceptions.ExceptionRecognizer
import com.pelreza.utils.exceptions.TokenExpireException
import com.pelreza.utils.logger.Logger
import io.reactivex.Single

class GetSigningInfoUseCase(
        private val logger: Logger,
        private val documentInfoRepository: DocumentInfoRepository,
        private val logoutUseCase: LogoutUseCase
) {

    companion object {
        private const val TAG = "GetSigningInfoUseCase"
    }

    fun getSingle(params: String): Single<Signing> {
        logger.d(TAG, "getSingle() params=$params")

        return documentInfoRepository.getSigningInfo(params)
                .onErrorResumeNext { error: Throwable ->
                    logger.d(TAG, "onError() ${error.message}")

                    // The type test checks the unmapped error, and it runs once for each failed
                    // subscription.
                    if (error is TokenExpireException) logoutUseCase.request()

                    Single.error(ExceptionRecognizer.recognize(error))
                }
    }

}
