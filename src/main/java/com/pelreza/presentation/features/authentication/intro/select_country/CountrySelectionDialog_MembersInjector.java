/*
 * Writes the given ViewModelProvider.Factory straight into a CountrySelectionDialog's
 * viewModelFactory field; it must run before the dialog reads that field.
 */
package com.pelreza.presentation.features.authentication.intro.select_country;

import androidx.lifecycle.ViewModelProvider;

public abstract class CountrySelectionDialog_MembersInjector {
  public static void injectViewModelFactory(CountrySelectionDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
