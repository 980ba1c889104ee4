/*
 * Passes a given ListingViewModel back unchanged, once as its own type and once widened to the
 * ViewModel base type.
 */
package com.pelreza.presentation.features.listing.modules

import androidx.lifecycle.ViewModel
import com.pelreza.presentation.features.listing.ListingViewModel

class ListingModule {

    fun provideListingViewModel(model: ListingViewModel): ListingViewModel = model

    fun provideViewModel(viewModel: ListingViewModel): ViewModel = viewModel

    companion object
}
