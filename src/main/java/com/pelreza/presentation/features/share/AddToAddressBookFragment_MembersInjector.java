package com.pelreza.presentation.features.share;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

/**
 * Sets AddToAddressBookFragment's viewModelFactory and logger. Both are unset before injection.
 */
public abstract class AddToAddressBookFragment_MembersInjector {
  public static void injectViewModelFactory(AddToAddressBookFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(AddToAddressBookFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
