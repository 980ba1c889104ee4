package com.pelreza.presentation.features.documentview;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import com.pelreza.TimeProvider;
import com.pelreza.utils.logger.Logger;

/**
 * Sets the four injected fields of a MetadataDetailsFragment2: a plain view model factory, a
 * separate saved-state view model factory, a Logger and a TimeProvider. Each method assigns
 * exactly one field directly, so they are independent of one another and may run in any order
 * before the fragment reads those fields.
 */
public abstract class MetadataDetailsFragment2_MembersInjector {
  public static void injectViewModelFactory(MetadataDetailsFragment2 instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSavedStateViewModelFactory(MetadataDetailsFragment2 instance,
      AbstractSavedStateViewModelFactory savedStateViewModelFactory) {
    instance.savedStateViewModelFactory = savedStateViewModelFactory;
  }

  public static void injectLogger(MetadataDetailsFragment2 instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectTimeProvider(MetadataDetailsFragment2 instance,
      TimeProvider timeProvider) {
    instance.timeProvider = timeProvider;
  }
}
