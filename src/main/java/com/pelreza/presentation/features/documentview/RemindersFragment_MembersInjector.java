/*
 * Writes a RemindersFragment's view-model factory and logger straight into its fields; each setter
 * touches only its own field, so they can run in any order.
 */
package com.pelreza.presentation.features.documentview;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

public abstract class RemindersFragment_MembersInjector {
  public static void injectViewModelFactory(RemindersFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(RemindersFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
