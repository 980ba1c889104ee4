/*
 * Supplies the authenticator screen's view model to Dagger as a plain ViewModel by passing an
 * AuthenticatorViewModel from its provider through the module's provideAuthenticatorViewModel
 * method. Each get() asks the provider once and delegates to the static helper.
 */
package com.pelreza.presentation.features.authentication.encap.modules;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.authentication.encap.AuthenticatorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticatorModule_ProvideAuthenticatorViewModelFactory implements Factory<ViewModel> {
  public final AuthenticatorModule module;

  public final Provider<AuthenticatorViewModel> viewModelProvider;

  public AuthenticatorModule_ProvideAuthenticatorViewModelFactory(AuthenticatorModule module,
      Provider<AuthenticatorViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideAuthenticatorViewModel(module, viewModelProvider.get());
  }

  public static AuthenticatorModule_ProvideAuthenticatorViewModelFactory create(
      AuthenticatorModule module, Provider<AuthenticatorViewModel> viewModelProvider) {
    return new AuthenticatorModule_ProvideAuthenticatorViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideAuthenticatorViewModel(AuthenticatorModule instance,
      AuthenticatorViewModel viewModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches the injection graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatorViewModel(viewModel));
  }
}
