/*
 * Binds an AuthSsoViewModel into a ViewModel through AuthenticationModule.provideSsoAuthViewModel.
 * get() performs a fresh lookup on the provider and routes the result through the module, which
 * must not return null.
 */
package com.pelreza.presentation.features.authentication;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.authentication.onboarding.sso.AuthSsoViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_ProvideSsoAuthViewModelFactory implements Factory<ViewModel> {
  public final AuthenticationModule module;

  public final Provider<AuthSsoViewModel> ssoAuthViewModelProvider;

  public AuthenticationModule_ProvideSsoAuthViewModelFactory(AuthenticationModule module,
      Provider<AuthSsoViewModel> ssoAuthViewModelProvider) {
    this.module = module;
    this.ssoAuthViewModelProvider = ssoAuthViewModelProvider;
  }

  @Override
  public ViewModel get() {
    // Nothing is cached here; each call repeats the provider lookup.
    return provideSsoAuthViewModel(module, ssoAuthViewModelProvider.get());
  }

  public static AuthenticationModule_ProvideSsoAuthViewModelFactory create(AuthenticationModule module,
      Provider<AuthSsoViewModel> ssoAuthViewModelProvider) {
    // Static alternative to the constructor; the arguments are stored as given.
    return new AuthenticationModule_ProvideSsoAuthViewModelFactory(module, ssoAuthViewModelProvider);
  }

  public static ViewModel provideSsoAuthViewModel(AuthenticationModule instance,
      AuthSsoViewModel ssoAuthViewModel) {
    // A null from the module is reported as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSsoAuthViewModel(ssoAuthViewModel));
  }
}
