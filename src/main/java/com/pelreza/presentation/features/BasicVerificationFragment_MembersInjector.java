/*
 * Fills two fields on an already created BasicVerificationFragment, its ViewModelProvider.Factory
 * and its Logger, by direct assignment. Nothing here enforces an order between the two calls.
 */
package com.pelreza.presentation.features;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

public abstract class BasicVerificationFragment_MembersInjector {
  public static void injectViewModelFactory(BasicVerificationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(BasicVerificationFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
