/*
 * Assigns a MetadataDetailsFragment's two view-model factories, a plain ViewModelProvider.Factory
 * and an AbstractSavedStateViewModelFactory, by writing each into its own field; neither setter
 * depends on the other having run.
 */
package com.pelreza.presentation.features.documentview.metadata;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

public abstract class MetadataDetailsFragment_MembersInjector {
  public static void injectViewModelFactory(MetadataDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSavedStateViewModelFactory(MetadataDetailsFragment instance,
      AbstractSavedStateViewModelFactory savedStateViewModelFactory) {
    instance.savedStateViewModelFactory = savedStateViewModelFactory;
  }
}
