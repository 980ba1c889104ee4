package com.pelreza.presentation.features.share;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

/**
 * Writes the view model factory and logger directly into ShareFragment2's fields.
 */
public abstract class ShareFragment2_MembersInjector {
  public static void injectViewModelFactory(ShareFragment2 instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(ShareFragment2 instance, Logger logger) {
    instance.logger = logger;
  }
}
