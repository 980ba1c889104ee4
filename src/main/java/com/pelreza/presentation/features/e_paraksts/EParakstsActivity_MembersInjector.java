/*
 * Sets the viewModelFactory field of an EParakstsActivity to the given ViewModelProvider.Factory,
 * so this must run before the activity reads that field.
 */
package com.pelreza.presentation.features.e_paraksts;

import androidx.lifecycle.ViewModelProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class EParakstsActivity_MembersInjector {
  public static void injectViewModelFactory(EParakstsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
