/*
 * Reduces the repository's selected-category list to a single token string.
 */
package com.pelreza.domain.categories

import com.pelreza.data.repository.CategoriesRepository
import com.pelreza.domain.ReactiveUseCase.RetrieveSingle
import com.pelreza.utils.logger.Logger
import io.reactivex.Single

class GetSelectedCategoryTokenUseCase(
    private val logger: Logger,
    private val categoriesRepository: CategoriesRepository
) : RetrieveSingle<String> {

    override fun getSingle(): Single<String> {
        logger.d("GetSelectedCategoryTokenUseCase", "getSingle()")
        return categoriesRepository.getSelectedCategory()
            .flatMap {
                // Takes the first category with a non-null token, so tokens [null, "a", "b"] give
                // "a"; an empty list or all-null tokens fall back to the empty string.
                Single.just(it.firstOrNull { category -> category.token != null }?.token ?: "")
            }
    }

}
