/*
 * Switches to another account, then refreshes categories, and emits whether an update is
 * suggested.
 */
package com.pelreza.domain.login

import com.pelreza.data.repository.CategoriesRepository
import com.pelreza.data.repository.UserRepository
import com.pelreza.utils.logger.Logger
import io.reactivex.Single

class SwitchAccountUseCase(
    private val logger: Logger,
    private val userRepository: UserRepository,
    private val categoriesRepository: CategoriesRepository
) {

    fun getSingle(params: Pair<String?, String>): Single<Boolean> {
        logger.d(TAG, "getSingle params=$params")
        // The first parameter may be null and the second may not. A null updateSuggested maps to
        // false.
        return userRepository.switchAccount(params.first, params.second)
                .map { response ->
                    response.updateSuggested ?: false
                }.flatMap {
                    // The category refresh only sequences work: its success or failure is dropped
                    // and the flag from the switch is emitted either way. A failing switch, by
                    // contrast, still ends in an error.
                    categoriesRepository.updateCategories()
                            .flatMap { _ ->
                                Single.just(it)
                            }
                            .onErrorResumeNext { _: Throwable ->
                                Single.just(it)
                            }
                }.onErrorResumeNext { error: Throwable ->
                    Single.error(error)
                }
    }

    companion object {
        private const val TAG = "SwitchAccountUseCase"
    }
}
