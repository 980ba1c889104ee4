/*
 * Sets the two injected fields of a NewOtpAccountFragment, its view model factory and its Logger.
 * Each method assigns exactly one field, so the calls are independent of order.
 */
package com.pelreza.presentation.features.authentication.sign_up.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

public abstract class NewOtpAccountFragment_MembersInjector {
  public static void injectViewModelFactory(NewOtpAccountFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(NewOtpAccountFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
