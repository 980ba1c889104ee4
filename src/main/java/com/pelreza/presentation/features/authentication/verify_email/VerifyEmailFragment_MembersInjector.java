/*
 * Assigns a VerifyEmailFragment's two injected fields, its ViewModelProvider.Factory and its
 * Logger, through separate static setters, so each can be set independently after the fragment
 * exists.
 */
package com.pelreza.presentation.features.authentication.verify_email;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

public abstract class VerifyEmailFragment_MembersInjector {
  public static void injectViewModelFactory(VerifyEmailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(VerifyEmailFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
