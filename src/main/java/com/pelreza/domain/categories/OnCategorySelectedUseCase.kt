/*
 * Maps the repository's observed selection list to a stream of tokens, emitting "ALL" when nothing
 * is selected or the first entry has no token.
 */
package com.pelreza.domain.categories

import com.pelreza.data.repository.CategoriesRepository
import com.pelreza.utils.logger.Logger
import io.reactivex.Observable

class OnCategorySelectedUseCase(
    private val logger: Logger,
    private val categoriesRepository: CategoriesRepository
) {

    fun getStream(): Observable<String> {
        logger.d("OnCategorySelectedUseCase", "getStream()")
        return categoriesRepository.getAndObserveSelectedCategory()
            .switchMap {
                if (it.isEmpty()) {
                    Observable.just("ALL")
                } else {
                    Observable.just(it[0].token ?: "ALL")
                }
            }
            .publish()
            .autoConnect()
    }

}
