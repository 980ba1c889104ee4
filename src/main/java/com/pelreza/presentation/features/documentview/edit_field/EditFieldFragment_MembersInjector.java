/*
 * Injects an EditFieldFragment's view-model factory and logger by plain field assignment; the two
 * setters are independent, and calling one again overwrites the value it set before.
 */
package com.pelreza.presentation.features.documentview.edit_field;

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
