/*
 * Fetches the comments for an id from DocumentInfoRepository.getComments and returns the response
 * unchanged. Any failure is logged by its message and replaced by the error
 * ExceptionRecognizer.recognize returns.
 */
package com.pelreza.domain.documentview

import com.pelreza.data.network.signing.GetCommentsResponse
import com.pelreza.data.network.signing.Comment
import com.pelreza.data.repository.DocumentInfoRepository
import com.pelreza.utils.exceptions.ExceptionRecognizer
import com.pelreza.utils.logger.Logger
import io.reactivex.Single

class GetCommentsUseCase(
    private val logger: Logger,
    private val documentInfoRepository: DocumentInfoRepository,
) {

    fun getSingle(params: String): Single<GetCommentsResponse> {
        // This runs when getSingle is called, not when the returned Single is subscribed.
        logger.d(TAG, "getSingle()")

        return documentInfoRepository.getComments(params)
            .onErrorResumeNext { error: Throwable ->
                logger.d(TAG, "onError() ${error.message}")
                Single.error(ExceptionRecognizer.recognize(error))
            }
    }

    companion object {
        private const val TAG = "GetCommentsUseCase"
    }

}
