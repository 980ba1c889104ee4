/*
 * Static helpers that set the viewModelFactory and logger fields of a given SmartIdV3SignFragment
 * from outside the class. Each helper writes one field and returns nothing.
 */
package com.pelreza.presentation.features.signing.smartid_v3;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

public abstract class SmartIdV3SignFragment_MembersInjector {
  public static void injectViewModelFactory(SmartIdV3SignFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(SmartIdV3SignFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
