/*
 * Retrieves signature level data from its repository inside a Single, so the repository is queried
 * on subscription and once for each subscriber.
 */
package com.pelreza.domain

import com.pelreza.presentation.features.SignatureLevelData
import com.pelreza.data.repository.SignatureLevelsRepository
import com.pelreza.utils.logger.Logger
import io.reactivex.Single

class SignatureLevelsUseCase(private val signatureLevelsRepository: SignatureLevelsRepository,
                             private val logger: Logger): ReactiveUseCase.RetrieveSingle<SignatureLevelData> {

    override fun getSingle(): Single<SignatureLevelData> {
        logger.d(TAG, "getSingle()")
        return Single.fromCallable {
            // ClearDatabaseUseCase clears this same repository, so what a read returns after a
            // clear depends on how the repository handles its empty state.
            return@fromCallable signatureLevelsRepository.getSignatureLevels()
        }
    }

    companion object {
        private const val TAG = "SignatureLevelsUseCase"
    }
}
