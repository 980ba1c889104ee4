package com.pelreza.presentation.features.listing.modules;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.listing.ListingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the ListingViewModel from viewModelProvider as the base ViewModel type, through
 * ListingModule.provideViewModel.
 */
public final class ListingModule_ProvideViewModelFactory implements Factory<ViewModel> {
  public final ListingModule module;

  public final Provider<ListingViewModel> viewModelProvider;

  public ListingModule_ProvideViewModelFactory(ListingModule module,
      Provider<ListingViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, viewModelProvider.get());
  }

  public static ListingModule_ProvideViewModelFactory create(ListingModule module,
      Provider<ListingViewModel> viewModelProvider) {
    return new ListingModule_ProvideViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideViewModel(ListingModule instance, ListingViewModel viewModel) {
    // If the module method returns null, this throws instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(viewModel));
  }
}
