package com.pelreza.presentation.features.listing;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

/**
 * Writes injected values straight into ListingFragment's fields, so those fields must stay
 * non-private.
 */
public abstract class ListingFragment_MembersInjector {
  public static void injectViewModelFactory(ListingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(ListingFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
