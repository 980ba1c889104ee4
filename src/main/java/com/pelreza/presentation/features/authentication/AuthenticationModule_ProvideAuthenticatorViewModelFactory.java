/*
 * Supplies the AuthenticatorViewModel typed as a plain ViewModel by routing it through
 * AuthenticationModule.provideAuthenticatorViewModel. get resolves the view model from the stored
 * provider first and only then calls the module, so a provider failure stops the call before the
 * module is reached. A null return from the module is rejected rather than passed on.
 */
package com.pelreza.presentation.features.authentication;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.authentication.encap.AuthenticatorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_ProvideAuthenticatorViewModelFactory implements Factory<ViewModel> {
  public final AuthenticationModule module;

  public final Provider<AuthenticatorViewModel> authenticatorViewModelProvider;

  public AuthenticationModule_ProvideAuthenticatorViewModelFactory(AuthenticationModule module,
      Provider<AuthenticatorViewModel> authenticatorViewModelProvider) {
    this.module = module;
    this.authenticatorViewModelProvider = authenticatorViewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideAuthenticatorViewModel(module, authenticatorViewModelProvider.get());
  }

  public static AuthenticationModule_ProvideAuthenticatorViewModelFactory create(
      AuthenticationModule module,
      Provider<AuthenticatorViewModel> authenticatorViewModelProvider) {
    return new AuthenticationModule_ProvideAuthenticatorViewModelFactory(module, authenticatorViewModelProvider);
  }

  public static ViewModel provideAuthenticatorViewModel(AuthenticationModule instance,
      AuthenticatorViewModel authenticatorViewModel) {
    // A null result from provideAuthenticatorViewModel makes checkNotNullFromProvides throw a
    // NullPointerException instead of returning null to the caller of get.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatorViewModel(authenticatorViewModel));
  }
}
