/*
 * Sets the two injected fields of an OtpPhoneVerificationFragment, its view model factory and its
 * Logger. Each method assigns exactly one field directly, so the calls are independent of order.
 */
package com.pelreza.presentation.features.authentication.sign_up.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

public abstract class OtpPhoneVerificationFragment_MembersInjector {
  public static void injectViewModelFactory(OtpPhoneVerificationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(OtpPhoneVerificationFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
