package com.pelreza.domain.documentview

import com.pelreza.data.network.signing.UpdateSignatureLevelsResponse
import com.pelreza.data.network.signing.UpdateSignatureLevelsRequest
import com.pelreza.data.repository.DocumentInfoRepository
import com.pelreza.utils.exceptions.ExceptionRecognizer
import com.pelreza.utils.logger.Logger
import io.reactivex.Single

class SaveSignatureLevelsUseCase(
        private val logger: Logger,
        private val documentInfoRepository: DocumentInfoRepository
) {

    /**
     * Sends params.second to updateSignatureLevels under the id in params.first. The result is
     * typed as UpdateSignatureLevelsResponse, and errors are mapped by ExceptionRecognizer before
     * subscribers see them.
     */
    fun getSingle(params: Pair<String, UpdateSignatureLevelsRequest>): Single<UpdateSignatureLevelsResponse> {
        logger.d(TAG, "getSingle()")

        return documentInfoRepository.updateSignatureLevels(params.first, params.second)
                .onErrorResumeNext { error: Throwable ->
                    logger.d(TAG, "onError() ${error.message}")
                    Single.error(ExceptionRecognizer.recognize(error))
                }
    }

    companion object {
        private const val TAG = "SaveSignatureLevelsUseCase"
    }

}
