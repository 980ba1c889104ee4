/*
 * Sets the two injected fields of a NewAccountFragment, its view model factory and its Logger.
 * Each method writes exactly one field, so they can be called in any order.
 */
package com.pelreza.presentation.features.authentication.sign_up.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

public abstract class NewAccountFragment_MembersInjector {
  public static void injectViewModelFactory(NewAccountFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(NewAccountFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
