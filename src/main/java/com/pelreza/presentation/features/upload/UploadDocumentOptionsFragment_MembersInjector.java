/*
 * Static helpers that set the viewModelFactory and logger fields of a given
 * UploadDocumentOptionsFragment. Each helper assigns exactly one field.
 */
package com.pelreza.presentation.features.upload;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

public abstract class UploadDocumentOptionsFragment_MembersInjector {
  public static void injectViewModelFactory(UploadDocumentOptionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(UploadDocumentOptionsFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
