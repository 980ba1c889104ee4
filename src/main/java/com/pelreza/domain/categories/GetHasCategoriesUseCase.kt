/*
 * Answers whether any categories are stored by reading the categories database directly rather
 * than through the repository.
 */
package com.pelreza.domain.categories

import com.pelreza.data.database.databases.CategoriesDatabase
import com.pelreza.domain.ReactiveUseCase.RetrieveSingle
import com.pelreza.utils.logger.Logger
import io.reactivex.Single

class GetHasCategoriesUseCase(
    private val logger: Logger,
    private val categoriesDatabase: CategoriesDatabase
) : RetrieveSingle<Boolean> {

    override fun getSingle(): Single<Boolean> {
        logger.d("GetHasCategoriesUseCase", "getSingle()")
        // fromCallable defers the database read until subscription and repeats it for each
        // subscriber.
        return Single.fromCallable {
            // A null holder or a null or empty list gives false; a list of three gives true.
            categoriesDatabase.categories?.let {
                return@fromCallable !it.categories.isNullOrEmpty()
            }
            return@fromCallable false
        }
    }
}
