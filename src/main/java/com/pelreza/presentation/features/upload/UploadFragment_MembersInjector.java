/*
 * Static helpers that write the viewModelFactory and logger fields of a given UploadFragment. Each
 * call sets one field on the passed instance.
 */
package com.pelreza.presentation.features.upload;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

public abstract class UploadFragment_MembersInjector {
  public static void injectViewModelFactory(UploadFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(UploadFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
