package com.pelreza.domain.documentview

import com.pelreza.data.network.signing.AuditLogEntry
import com.pelreza.data.repository.DocumentInfoRepository
import com.pelreza.domain.login.LogoutUseCase
import com.pelreza.utils.exceptions.ExceptionRecognizer
import com.pelreza.utils.exceptions.TokenExpireException
import com.pelreza.utils.logger.Logger
import io.reactivex.Single

class GetAuditLogUseCase(
        private val logger: Logger,
        private val documentInfoRepository: DocumentInfoRepository,
        private val logoutUseCase: LogoutUseCase
) {

    companion object {
        private const val TAG = "GetAuditLogUseCase"
    }

    /**
     * Fetches the audit log for the given id. An expired token requests a logout first; every
     * failure is then emitted as mapped by ExceptionRecognizer.
     */
    fun getSingle(params: String): Single<List<AuditLogEntry>> {
        logger.d(TAG, "getSingle() params=$params")

        return documentInfoRepository.getAuditLog(params)
                .onErrorResumeNext { error: Throwable ->
                    logger.d(TAG, "onError() $error")

                    if (error is TokenExpireException) logoutUseCase.request()

                    Single.error(ExceptionRecognizer.recognize(error))
                }
    }

}
