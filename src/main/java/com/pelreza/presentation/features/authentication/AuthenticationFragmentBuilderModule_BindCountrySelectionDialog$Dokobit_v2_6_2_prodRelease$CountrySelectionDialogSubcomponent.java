/*
 * Declares the Dagger Android subcomponent that injects members into a CountrySelectionDialog; its
 * nested Factory creates that injector from the dialog instance it is given.
 */
package com.pelreza.presentation.features.authentication;

import com.pelreza.presentation.features.authentication.intro.select_country.CountrySelectionDialog;

import dagger.android.AndroidInjector;

public interface AuthenticationFragmentBuilderModule_BindCountrySelectionDialog$Dokobit_v2_6_2_prodRelease$CountrySelectionDialogSubcomponent extends AndroidInjector<CountrySelectionDialog> {
  interface Factory extends AndroidInjector.Factory<CountrySelectionDialog> {
  }
}
