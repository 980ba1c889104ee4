package com.pelreza.presentation.features.upload.photos;

import androidx.lifecycle.ViewModelProvider;

/**
 * Dagger assigns viewModelFactory directly, so the field must stay non-private and non-final.
 */
public abstract class DocumentPhotosArrangeFragment_MembersInjector {
  public static void injectViewModelFactory(DocumentPhotosArrangeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
