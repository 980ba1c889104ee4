/*
 * Uploads a file through the repository and returns its response Single, logging any failure
 * without hiding it from subscribers.
 */
package com.pelreza.domain.upload

import com.pelreza.data.network.upload.UploadFileRequest
import com.pelreza.data.network.upload.UploadFileResponse
import com.pelreza.data.repository.UploadRepository
import com.pelreza.utils.logger.Logger

import io.reactivex.Single

class UploadFileUseCase(
        private val logger: Logger,
        private val uploadRepository: UploadRepository
) {

    fun getSingle(params: UploadFileRequest): Single<UploadFileResponse> {
        // Re-emits the original throwable after logging, so the upload error itself still reaches
        // the caller.
        return uploadRepository.uploadFile(params).onErrorResumeNext { throwable ->
            logger.d("UploadFileUseCase", "onError() " + throwable.message)
            Single.error(throwable)
        }
    }

}
