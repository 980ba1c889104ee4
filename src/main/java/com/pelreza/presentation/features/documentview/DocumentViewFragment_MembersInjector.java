/*
 * Fills a DocumentViewFragment's view-model factory and logger fields by direct assignment;
 * neither setter reads the other field, so the order of the calls does not matter.
 */
package com.pelreza.presentation.features.documentview;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

public abstract class DocumentViewFragment_MembersInjector {
  public static void injectViewModelFactory(DocumentViewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(DocumentViewFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
