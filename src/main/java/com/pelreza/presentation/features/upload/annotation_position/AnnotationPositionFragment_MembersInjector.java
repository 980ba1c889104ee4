/*
 * A static helper that sets the viewModelFactory field of a given AnnotationPositionFragment.
 */
package com.pelreza.presentation.features.upload.annotation_position;

import androidx.lifecycle.ViewModelProvider;

public abstract class AnnotationPositionFragment_MembersInjector {
  public static void injectViewModelFactory(AnnotationPositionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
