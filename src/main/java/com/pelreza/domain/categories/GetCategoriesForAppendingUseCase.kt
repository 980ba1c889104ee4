/*
 * Fetches the categories entity for appending from the repository as a Single, logging the call
 * and any failure before passing that failure on.
 */
package com.pelreza.domain.categories

import com.pelreza.data.database.entities.CategoriesEntity
import com.pelreza.data.repository.CategoriesRepository
import com.pelreza.domain.ReactiveUseCase.RetrieveSingle
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger
import io.reactivex.Single

class GetCategoriesForAppendingUseCase(
    private val logger: Logger,
    private val categoriesRepository: CategoriesRepository,
    private val exceptionsPrinter: ExceptionsPrinter
) : RetrieveSingle<CategoriesEntity> {

    override fun getSingle(): Single<CategoriesEntity> {
        logger.d("GetCategoriesForAppendingUseCase", "getSingle()")
        return categoriesRepository.getCategoriesForAppending()
            .onErrorResumeNext {
                logger.d("GetCategoriesForAppendingUseCase", "onError() ${it.message}")
                exceptionsPrinter.print(it)
                Single.error(it)
            }
    }
}
