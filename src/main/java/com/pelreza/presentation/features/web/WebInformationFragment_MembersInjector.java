package com.pelreza.presentation.features.web;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

/**
 * Assigns fields directly, so logger and viewModelFactory must stay non-private on the fragment.
 */
public abstract class WebInformationFragment_MembersInjector {
  public static void injectLogger(WebInformationFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectViewModelFactory(WebInformationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
