/*
 * Sets the viewModelFactory field of an EParakstsSignFragment to the given
 * ViewModelProvider.Factory, so this must run before the fragment reads that field.
 */
package com.pelreza.presentation.features.e_paraksts.sign;

import androidx.lifecycle.ViewModelProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class EParakstsSignFragment_MembersInjector {
  public static void injectViewModelFactory(EParakstsSignFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
