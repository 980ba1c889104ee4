/*
 * Assigns a view-model factory and a logger straight into fields of an existing
 * ValidationWebFragment, so those fields cannot be private; each call overwrites the previous
 * value.
 */
package com.pelreza.presentation.features.validation;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;

import com.pelreza.utils.logger.Logger;

public abstract class ValidationWebFragment_MembersInjector {
  public static void injectViewModelFactory(ValidationWebFragment instance,
      AbstractSavedStateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(ValidationWebFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
