/*
 * Sets the logger and view-model factory fields on an existing AuthActivity by direct assignment;
 * each call overwrites whatever value that field held before.
 */
package com.pelreza.presentation.features.authentication;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

public abstract class AuthActivity_MembersInjector {
  public static void injectLogger(AuthActivity instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectViewModelFactory(AuthActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
