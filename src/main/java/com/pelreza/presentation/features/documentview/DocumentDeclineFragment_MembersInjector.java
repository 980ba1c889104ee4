/*
 * Sets a DocumentDeclineFragment's view-model factory and logger by writing each field directly;
 * the two setters are independent, so callers may run them in either order.
 */
package com.pelreza.presentation.features.documentview;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

public abstract class DocumentDeclineFragment_MembersInjector {
  public static void injectViewModelFactory(DocumentDeclineFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(DocumentDeclineFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
