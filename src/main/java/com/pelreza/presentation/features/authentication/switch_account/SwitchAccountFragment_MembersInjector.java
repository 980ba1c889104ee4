/*
 * Assigns a SwitchAccountFragment's viewModelFactory field from the given
 * ViewModelProvider.Factory, letting Dagger set it after the fragment is created.
 */
package com.pelreza.presentation.features.authentication.switch_account;

import androidx.lifecycle.ViewModelProvider;

public abstract class SwitchAccountFragment_MembersInjector {
  public static void injectViewModelFactory(SwitchAccountFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
