/*
 * Shares a document by passing the id in params.first and the ShareSigningRequest in params.second
 * to DocumentInfoRepository.shareSigning, and returns its response as is.
 */
package com.pelreza.domain.documentview

import com.pelreza.data.network.signing.ShareSigningResponse
import com.pelreza.data.network.signing.ShareSigningRequest
import com.pelreza.data.repository.DocumentInfoRepository
import com.pelreza.utils.exceptions.ExceptionRecognizer
import com.pelreza.utils.logger.Logger
import io.reactivex.Single

class ShareDocumentUseCase(
        private val logger: Logger,
        private val documentInfoRepository: DocumentInfoRepository
) {

    fun getSingle(params: Pair<String, ShareSigningRequest>): Single<ShareSigningResponse> {
        logger.d(TAG, "getSingle")

        return documentInfoRepository.shareSigning(params.first, params.second)
                .onErrorResumeNext { error: Throwable ->
                    logger.d(TAG, "onError $error")
                    Single.error(ExceptionRecognizer.recognize(error))
                }
    }

    companion object {
        private const val TAG = "ShareDocumentUseCase"
    }

}
