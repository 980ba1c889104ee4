package com.pelreza.presentation.features.upload.photos;

import androidx.lifecycle.ViewModelProvider;

/**
 * Dagger assigns viewModelFactory directly, so the field must stay non-private and non-final.
 */
public abstract class DocumentPhotosFragment_MembersInjector {
  public static void injectViewModelFactory(DocumentPhotosFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
