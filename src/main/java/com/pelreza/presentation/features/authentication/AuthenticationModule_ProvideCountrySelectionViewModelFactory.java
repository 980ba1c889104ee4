/*
 * Supplies the country selection view model to Dagger typed as a plain ViewModel. Each get() takes
 * a view model from the stored provider, passes it through the module's provides method and
 * rejects a null result. create() only stores the module and provider, so nothing is built until
 * get() is called.
 */
package com.pelreza.presentation.features.authentication;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.authentication.intro.select_country.CountrySelectionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_ProvideCountrySelectionViewModelFactory implements Factory<ViewModel> {
  public final AuthenticationModule module;

  public final Provider<CountrySelectionViewModel> countrySelectionViewModelProvider;

  public AuthenticationModule_ProvideCountrySelectionViewModelFactory(AuthenticationModule module,
      Provider<CountrySelectionViewModel> countrySelectionViewModelProvider) {
    this.module = module;
    this.countrySelectionViewModelProvider = countrySelectionViewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The provider is asked again on every get(), so an unscoped provider yields a fresh
    // CountrySelectionViewModel per call.
    return provideCountrySelectionViewModel(module, countrySelectionViewModelProvider.get());
  }

  public static AuthenticationModule_ProvideCountrySelectionViewModelFactory create(AuthenticationModule module,
      Provider<CountrySelectionViewModel> countrySelectionViewModelProvider) {
    return new AuthenticationModule_ProvideCountrySelectionViewModelFactory(module, countrySelectionViewModelProvider);
  }

  public static ViewModel provideCountrySelectionViewModel(AuthenticationModule instance,
      CountrySelectionViewModel countrySelectionViewModel) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null ViewModel from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideCountrySelectionViewModel(countrySelectionViewModel));
  }
}
