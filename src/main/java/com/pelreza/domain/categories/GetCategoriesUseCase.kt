/*
 * Loads the categories entity from the repository as a Single, adding diagnostics on failure
 * without swallowing it.
 */
package com.pelreza.domain.categories

import com.pelreza.data.database.entities.CategoriesEntity
import com.pelreza.data.repository.CategoriesRepository
import com.pelreza.domain.ReactiveUseCase.RetrieveSingle
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger
import io.reactivex.Single

class GetCategoriesUseCase(
    private val logger: Logger,
    private val categoriesRepository: CategoriesRepository,
    private val exceptionsPrinter: ExceptionsPrinter
) : RetrieveSingle<CategoriesEntity> {

    override fun getSingle(): Single<CategoriesEntity> {
        logger.d("GetCategoriesUseCase", "getSingle()")
        return categoriesRepository.getCategories()
            .onErrorResumeNext {
                logger.d("GetCategoriesUseCase", "onError() ${it.message}")
                exceptionsPrinter.print(it)
                Single.error(it)
            }
    }
}
