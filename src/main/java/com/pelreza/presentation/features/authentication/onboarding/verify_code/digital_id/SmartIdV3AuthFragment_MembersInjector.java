/*
 * Fills a SmartIdV3AuthFragment's view model factory and logger fields by plain assignment, so
 * both fields must stay non-private and visible within this package.
 */
package com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

public abstract class SmartIdV3AuthFragment_MembersInjector {
  public static void injectViewModelFactory(SmartIdV3AuthFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(SmartIdV3AuthFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
