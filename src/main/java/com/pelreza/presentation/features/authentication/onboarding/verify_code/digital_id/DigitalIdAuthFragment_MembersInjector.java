/*
 * Fills a DigitalIdAuthFragment's view model factory and logger fields by plain assignment, which
 * needs both fields to be non-private and visible within this package.
 */
package com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

public abstract class DigitalIdAuthFragment_MembersInjector {
  public static void injectViewModelFactory(DigitalIdAuthFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(DigitalIdAuthFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
