/*
 * Fetches a page of listings filtered by the selected category and by stored preferences. It first
 * resolves the category token as a Single, then flatMaps into ListingRepository.fetchListing. The
 * fetch starts only after the token arrives, and a failed token lookup skips the fetch.
 */
package com.pelreza.domain.listing

import com.pelreza.data.network.listing.GetListingResponse
import com.pelreza.data.network.listing.GetListingRequest
import com.pelreza.data.repository.ListingRepository
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.domain.categories.GetSelectedCategoryTokenUseCase
import com.pelreza.utils.exceptions.ExceptionRecognizer
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger

import io.reactivex.Single

class GetListingUseCase(
        private val logger: Logger,
        private val preferenceStore: PreferenceStore,
        private val listingRepository: ListingRepository,
        private val getSelectedCategoryTokenUseCase: GetSelectedCategoryTokenUseCase,
        private val exceptionsPrinter: ExceptionsPrinter
) {

    /**
     * Only params.page is read from the request.
     */
    fun getSingle(params: GetListingRequest): Single<GetListingResponse> {
        logger.d("GetListingUseCase", "getSingle()")
        // An empty token turns into name = null, meaning no category filter, while any non-empty
        // token is passed as is. The search query and status are read inside flatMap, so each
        // subscription uses the latest stored values.
        return getSelectedCategoryTokenUseCase.getSingle().flatMap { selectedCategoryToken ->
            listingRepository.fetchListing(id = params.page,
                    name = if (selectedCategoryToken.isNotEmpty()) selectedCategoryToken else null,
                    type = preferenceStore.getListingSearchQuery(),
                    status = preferenceStore.getListingStatus())
                    .onErrorResumeNext {
                        logger.d("GetListingUseCase", "onError() ${it.message}")
                        exceptionsPrinter.print(it)
                        // This handler covers only fetchListing, so an error from the token lookup
                        // reaches subscribers unmapped.
                        return@onErrorResumeNext Single.error(ExceptionRecognizer.recognize(it))
                    }
        }
    }
}
