package com.pelreza.presentation.features.share;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

/**
 * Writes the view model factory and logger directly into ShareMainFragment's fields.
 */
public abstract class ShareMainFragment_MembersInjector {
  public static void injectViewModelFactory(ShareMainFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(ShareMainFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
