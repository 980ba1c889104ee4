/*
 * Selects a category given as a whole entity rather than a token, logging the entity through its
 * string form and returning the repository's Completable.
 */
package com.pelreza.domain.categories

import com.pelreza.data.database.entities.CategoryEntity
import com.pelreza.data.repository.CategoriesRepository
import com.pelreza.utils.logger.Logger
import io.reactivex.Completable

class SelectCategoryUseCase(
    private val categoriesRepository: CategoriesRepository,
    private val logger: Logger
) {

    fun request(params: CategoryEntity): Completable {
        logger.d("SelectCategoryUseCase", "request() params=$params")
        return categoriesRepository.selectCategory(params)
    }

}
