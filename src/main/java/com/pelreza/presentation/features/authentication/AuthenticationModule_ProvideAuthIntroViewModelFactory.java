/*
 * Supplies the AuthIntroViewModel typed as a plain ViewModel by passing it through
 * AuthenticationModule.provideAuthIntroViewModel. get first resolves the view model from its
 * provider, then hands it together with the module to the static provide method. That method calls
 * the module and rejects a null result instead of returning it.
 */
package com.pelreza.presentation.features.authentication;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.authentication.intro.AuthIntroViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_ProvideAuthIntroViewModelFactory implements Factory<ViewModel> {
  public final AuthenticationModule module;

  public final Provider<AuthIntroViewModel> authIntroViewModelProvider;

  public AuthenticationModule_ProvideAuthIntroViewModelFactory(AuthenticationModule module,
      Provider<AuthIntroViewModel> authIntroViewModelProvider) {
    this.module = module;
    this.authIntroViewModelProvider = authIntroViewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideAuthIntroViewModel(module, authIntroViewModelProvider.get());
  }

  public static AuthenticationModule_ProvideAuthIntroViewModelFactory create(
      AuthenticationModule module,
      Provider<AuthIntroViewModel> authIntroViewModelProvider) {
    return new AuthenticationModule_ProvideAuthIntroViewModelFactory(module, authIntroViewModelProvider);
  }

  public static ViewModel provideAuthIntroViewModel(AuthenticationModule instance,
      AuthIntroViewModel authIntroViewModel) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers of get never receive a null ViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthIntroViewModel(authIntroViewModel));
  }
}
