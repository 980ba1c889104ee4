/*
 * Sends an access-management update through the repository and maps any failure to a recognized
 * exception, passing along the error message and the HTTP status code when one exists.
 */
package com.pelreza.domain.documentview

import com.pelreza.data.network.listing.UpdateAccessManagementResponse
import com.pelreza.data.network.listing.UpdateAccessManagementRequest
import com.pelreza.data.repository.DocumentInfoRepository
import com.pelreza.utils.exceptions.ExceptionRecognizer
import com.pelreza.utils.logger.Logger

import io.reactivex.Single

import retrofit2.HttpException

class UpdateAccessManagementUseCase(
        private val logger: Logger,
        private val documentInfoRepository: DocumentInfoRepository
) {

    /**
     * params.first becomes the repository's first argument and params.second the request body.
     */
    fun getSingle(params: Pair<String, UpdateAccessManagementRequest>): Single<UpdateAccessManagementResponse> {
        logger.d("UpdateAccessManagementUseCase", "getSingle() params=$params")
        return documentInfoRepository.updateAccessManagement(params.first, params.second)
                .onErrorResumeNext {
                    logger.d("UpdateAccessManagementUseCase", "onError() ${it.message}")
                    // The HTTP status code is passed twice. A non-HTTP failure such as an
                    // IOException gives 0 for both, so the call becomes recognize(it, message, 0,
                    // 0).
                    return@onErrorResumeNext Single.error(ExceptionRecognizer.recognize(it, it.message,
                            (it as? HttpException)?.code() ?: 0, (it as? HttpException)?.code() ?: 0))
                }
    }
}
