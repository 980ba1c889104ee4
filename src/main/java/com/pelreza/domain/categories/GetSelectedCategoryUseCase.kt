/*
 * Passes the repository's selected-category Single through unchanged after logging; the Single is
 * star-projected, so callers must cast the emitted value themselves.
 */
package com.pelreza.domain.categories

import com.pelreza.data.repository.CategoriesRepository
import com.pelreza.domain.ReactiveUseCase.RetrieveSingle
import com.pelreza.utils.logger.Logger
import io.reactivex.Single

class GetSelectedCategoryUseCase(
    private val logger: Logger,
    private val categoriesRepository: CategoriesRepository
) : RetrieveSingle<Any?> {

    override fun getSingle(): Single<*> {
        logger.d("GetSelectedCategoryUseCase", "getSingle()")
        return categoriesRepository.getSelectedCategory()
    }

}
