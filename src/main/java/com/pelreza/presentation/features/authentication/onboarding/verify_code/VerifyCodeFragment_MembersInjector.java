/*
 * Fills a VerifyCodeFragment's view model factory and logger fields by direct assignment, so both
 * fields must stay non-private and reachable from this package.
 */
package com.pelreza.presentation.features.authentication.onboarding.verify_code;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

public abstract class VerifyCodeFragment_MembersInjector {
  public static void injectViewModelFactory(VerifyCodeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(VerifyCodeFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
