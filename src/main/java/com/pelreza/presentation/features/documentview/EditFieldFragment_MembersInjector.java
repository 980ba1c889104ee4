/*
 * Sets the two injected fields of an EditFieldFragment, its view model factory and its Logger;
 * each method assigns one field and the order of calls does not matter.
 */
package com.pelreza.presentation.features.documentview;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

public abstract class EditFieldFragment_MembersInjector {
  public static void injectViewModelFactory(EditFieldFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(EditFieldFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
