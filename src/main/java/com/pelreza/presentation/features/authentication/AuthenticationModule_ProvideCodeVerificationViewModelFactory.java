/*
 * Supplies a VerifyCodeViewModel typed as a plain ViewModel through
 * AuthenticationModule.provideCodeVerificationViewModel. The stored provider yields the view model
 * on each get, and the static provide method passes it to the module. Whatever the module returns
 * is checked for null before it is handed back, and the module is the only place the value can be
 * swapped or wrapped.
 */
package com.pelreza.presentation.features.authentication;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.authentication.onboarding.verify_code.VerifyCodeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_ProvideCodeVerificationViewModelFactory implements Factory<ViewModel> {
  public final AuthenticationModule module;

  public final Provider<VerifyCodeViewModel> codeVerificationViewModelProvider;

  public AuthenticationModule_ProvideCodeVerificationViewModelFactory(AuthenticationModule module,
      Provider<VerifyCodeViewModel> codeVerificationViewModelProvider) {
    this.module = module;
    this.codeVerificationViewModelProvider = codeVerificationViewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideCodeVerificationViewModel(module, codeVerificationViewModelProvider.get());
  }

  public static AuthenticationModule_ProvideCodeVerificationViewModelFactory create(
      AuthenticationModule module,
      Provider<VerifyCodeViewModel> codeVerificationViewModelProvider) {
    return new AuthenticationModule_ProvideCodeVerificationViewModelFactory(module, codeVerificationViewModelProvider);
  }

  public static ViewModel provideCodeVerificationViewModel(AuthenticationModule instance,
      VerifyCodeViewModel codeVerificationViewModel) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so get
    // either returns a non-null ViewModel or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideCodeVerificationViewModel(codeVerificationViewModel));
  }
}
