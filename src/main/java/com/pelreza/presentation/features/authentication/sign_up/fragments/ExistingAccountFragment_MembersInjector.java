/*
 * Writes the given ViewModelProvider.Factory into an ExistingAccountFragment's viewModelFactory
 * field; injection must happen before the fragment uses that field.
 */
package com.pelreza.presentation.features.authentication.sign_up.fragments;

import androidx.lifecycle.ViewModelProvider;

public abstract class ExistingAccountFragment_MembersInjector {
  public static void injectViewModelFactory(ExistingAccountFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
