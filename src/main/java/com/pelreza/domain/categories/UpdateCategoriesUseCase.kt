/*
 * Triggers a categories refresh through the repository as a Single, logging the call and, on
 * failure, logging and printing the error before re-emitting it.
 */
package com.pelreza.domain.categories

import com.pelreza.data.repository.CategoriesRepository
import com.pelreza.domain.ReactiveUseCase.RetrieveSingle
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger
import io.reactivex.Single

class UpdateCategoriesUseCase(
    private val logger: Logger,
    private val categoriesRepository: CategoriesRepository,
    private val exceptionsPrinter: ExceptionsPrinter
) : RetrieveSingle<Any?> {

    override fun getSingle(): Single<*> {
        logger.d("UpdateCategoriesUseCase", "getSingle()")
        return categoriesRepository.updateCategories()
            .onErrorResumeNext {
                logger.d("UpdateCategoriesUseCase", "onError() message=${it.message}")
                exceptionsPrinter.print(it)
                Single.error(it)
            }
    }
}
