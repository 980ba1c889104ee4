/*
 * Sends a create-signing request through the document repository and logs the call. Any failure is
 * logged and replaced by the exception that ExceptionRecognizer.recognize returns for it.
 */
package com.pelreza.domain.documentview

import com.pelreza.data.network.upload.CreateSigningRequest
import com.pelreza.data.repository.DocumentInfoRepository
import com.pelreza.utils.exceptions.ExceptionRecognizer
import com.pelreza.utils.logger.Logger
import io.reactivex.Single

class CreateSigningUseCase(
    private val logger: Logger,
    private val documentInfoRepository: DocumentInfoRepository
) {
    fun getSingle(params: CreateSigningRequest) = run {
        logger.d(TAG, "getSingle")
        documentInfoRepository.createSigning(params)
            .onErrorResumeNext(::onError)
    }

    /**
     * Typed as Single<Nothing> so it fits onErrorResumeNext whatever the item type of
     * createSigning is.
     */
    private fun onError(it: Throwable): Single<Nothing> {
        logger.d(TAG, "onError $it")
        return (Single.error(ExceptionRecognizer.recognize(it)))
    }

    companion object {
        private const val TAG: String = "UploadFileUseCase"
    }
}
