/*
 * Exposes clearing every category selection as a Completable, logging the request and then
 * delegating straight to the repository.
 */
package com.pelreza.domain.categories

import com.pelreza.data.repository.CategoriesRepository
import com.pelreza.domain.ReactiveUseCase.RequestCompletableOperation
import com.pelreza.utils.logger.Logger
import io.reactivex.Completable

class DeselectAllCategoriesUseCase(
    private val categoriesRepository: CategoriesRepository,
    private val logger: Logger
) : RequestCompletableOperation {

    override fun request(): Completable {
        logger.d("DeselectAllCategoriesUseCase", "request()")
        // Repository errors reach the subscriber unchanged.
        return categoriesRepository.deselectAllCategories()
    }

}
