/*
 * Static helpers that set the viewModelFactory and logger fields of a given UploadIntroView. Each
 * helper writes one field.
 */
package com.pelreza.presentation.features.upload.compose_views;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

public abstract class UploadIntroView_MembersInjector {
  public static void injectViewModelFactory(UploadIntroView instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(UploadIntroView instance, Logger logger) {
    instance.logger = logger;
  }
}
