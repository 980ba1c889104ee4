/*
 * Injects the given ViewModelProvider.Factory straight into SignicatIdSignFragment's
 * viewModelFactory field, without a null check.
 */
package com.pelreza.presentation.features.signicatid;

import androidx.lifecycle.ViewModelProvider;

public abstract class SignicatIdSignFragment_MembersInjector {
  public static void injectViewModelFactory(SignicatIdSignFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
