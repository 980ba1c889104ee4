/*
 * Sets a DashboardFragment's view-model factory and logger fields by direct assignment, with no
 * checks; either may be called on its own.
 */
package com.pelreza.presentation.features.dashboard;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

public abstract class DashboardFragment_MembersInjector {
  public static void injectViewModelFactory(DashboardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(DashboardFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
