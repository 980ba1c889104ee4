/*
 * Sets the two injectable fields of an EditEmailFragment, its view-model factory and its logger,
 * each by a plain field assignment with no null check.
 */
package com.pelreza.presentation.features.authentication.verify_email.edit_email;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

public abstract class EditEmailFragment_MembersInjector {
  public static void injectViewModelFactory(EditEmailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(EditEmailFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
