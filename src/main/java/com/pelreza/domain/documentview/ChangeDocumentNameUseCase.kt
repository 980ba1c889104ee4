/*
 * Renames a document through the document-info repository, passing params.first and params.second
 * to updateDocumentName in that order, and returns a Single of the response. Errors are logged
 * using the throwable's full string form and re-emitted as converted by ExceptionRecognizer.
 */
package com.pelreza.domain.documentview

import com.pelreza.data.network.signing.ChangeDocumentNameResponse
import com.pelreza.data.repository.DocumentInfoRepository
import com.pelreza.utils.exceptions.ExceptionRecognizer
import com.pelreza.utils.logger.Logger

import io.reactivex.Single

class ChangeDocumentNameUseCase(
    private val logger: Logger,
    private val documentInfoRepository: DocumentInfoRepository,
) {

    fun getSingle(params: Pair<String, String>): Single<ChangeDocumentNameResponse> {
        logger.d("ChangeDocumentNameUseCase", "getSingle() params=$params")
        return documentInfoRepository
            .updateDocumentName(params.first, params.second)
            .onErrorResumeNext {
                logger.d("ChangeDocumentNameUseCase", "onError $it")
                return@onErrorResumeNext Single.error(ExceptionRecognizer.recognize(it))
            }
    }
}
