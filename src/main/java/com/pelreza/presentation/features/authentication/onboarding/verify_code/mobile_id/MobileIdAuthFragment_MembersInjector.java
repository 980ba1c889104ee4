/*
 * Fills a MobileIdAuthFragment's view model factory and logger fields by plain assignment, so both
 * fields must stay non-private and visible within this package.
 */
package com.pelreza.presentation.features.authentication.onboarding.verify_code.mobile_id;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

public abstract class MobileIdAuthFragment_MembersInjector {
  public static void injectViewModelFactory(MobileIdAuthFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(MobileIdAuthFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
