/*
 * Writes the given ViewModelProvider.Factory into a TermOfServiceFragment's viewModelFactory
 * field; injection must happen before the fragment uses that field.
 */
package com.pelreza.presentation.features.authentication.sign_up.fragments;

import androidx.lifecycle.ViewModelProvider;

public abstract class TermOfServiceFragment_MembersInjector {
  public static void injectViewModelFactory(TermOfServiceFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
