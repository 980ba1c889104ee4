/*
 * Fills the two injected fields of an ImportIntroFragment, viewModelFactory and logger, each
 * through its own static setter. The fragment needs both set before it uses them, and because each
 * setter writes a separate field, the two calls can run in either order.
 */
package com.pelreza.presentation.features.imports;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ImportIntroFragment_MembersInjector {
  public static void injectViewModelFactory(ImportIntroFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(ImportIntroFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
