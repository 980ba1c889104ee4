/*
 * Relays the repository's check of whether all categories are selected after logging, with no
 * error handling; the Single is star-projected, so its value type is not fixed here.
 */
package com.pelreza.domain.categories

import com.pelreza.data.repository.CategoriesRepository
import com.pelreza.domain.ReactiveUseCase.RetrieveSingle
import com.pelreza.utils.logger.Logger
import io.reactivex.Single

class IsAllCategoriesSelectedUseCase(
    private val categoriesRepository: CategoriesRepository,
    private val logger: Logger
) : RetrieveSingle<Any?> {

    override fun getSingle(): Single<*> {
        logger.d("IsAllCategoriesSelectedUseCase", "getSingle()")
        return categoriesRepository.isAllCategoriesSelected()
    }

}
