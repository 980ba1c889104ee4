/*
 * Selects a category identified by its token string, logging the token and returning the
 * repository's Completable unchanged.
 */
package com.pelreza.domain.categories

import com.pelreza.data.repository.CategoriesRepository
import com.pelreza.utils.logger.Logger
import io.reactivex.Completable

class SelectCategoryByTokenUseCase(
    private val categoriesRepository: CategoriesRepository,
    private val logger: Logger
) {

    fun request(params: String): Completable {
        logger.d("SelectCategoryByTokenUseCase", "request() params=$params")
        return categoriesRepository.selectCategory(params)
    }

}
