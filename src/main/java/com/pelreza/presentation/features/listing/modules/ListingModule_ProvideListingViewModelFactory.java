package com.pelreza.presentation.features.listing.modules;

import com.pelreza.presentation.features.listing.ListingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ListingViewModel through ListingModule.provideListingViewModel. The instance passed to
 * that method comes from listingViewModelProvider.
 */
public final class ListingModule_ProvideListingViewModelFactory implements Factory<ListingViewModel> {
  public final ListingModule module;

  public final Provider<ListingViewModel> listingViewModelProvider;

  public ListingModule_ProvideListingViewModelFactory(ListingModule module,
      Provider<ListingViewModel> listingViewModelProvider) {
    this.module = module;
    this.listingViewModelProvider = listingViewModelProvider;
  }

  @Override
  public ListingViewModel get() {
    return provideListingViewModel(module, listingViewModelProvider.get());
  }

  public static ListingModule_ProvideListingViewModelFactory create(ListingModule module,
      Provider<ListingViewModel> listingViewModelProvider) {
    return new ListingModule_ProvideListingViewModelFactory(module, listingViewModelProvider);
  }

  public static ListingViewModel provideListingViewModel(ListingModule instance,
      ListingViewModel listingViewModel) {
    // If the module method returns null, this throws instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideListingViewModel(listingViewModel));
  }
}
