package com.pelreza.presentation.features.listing.modules;

import com.pelreza.presentation.features.listing.ListingFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for ListingFragment. Its Factory creates an injector for a given fragment instance.
 */
public interface ListingFragmentBuilderModule_BindListingFragment$Dokobit_v2_8_1_prodRelease$ListingFragmentSubcomponent extends AndroidInjector<ListingFragment> {
  interface Factory extends AndroidInjector.Factory<ListingFragment> {
  }
}
