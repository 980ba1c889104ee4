/*
 * Updates categories through the document-info repository, taking an untyped pair and casting its
 * parts; failures are logged and re-emitted.
 */
package com.pelreza.domain.categories

import com.pelreza.data.repository.DocumentInfoRepository
import com.pelreza.utils.logger.Logger
import io.reactivex.Single
import kotlin.Pair

class UpdateSigningCategoriesUseCase(
    private val logger: Logger,
    private val documentInfoRepository: DocumentInfoRepository
) {

    fun getSingle( params: Pair<*, *>): Single<*> {
        logger.d("UpdateSigningCategoriesUseCase", "getSingle() params=$params")
        // first must be a String, or a ClassCastException is thrown before any Single exists; the
        // List<String> cast does not check element types.
        return documentInfoRepository.updateCategories(params.first as String, params.second as List<String>)
            .onErrorResumeNext {
                logger.d("UpdateSigningCategoriesUseCase", "onError() ${it.message}")
                Single.error(it)
            }
    }
}
