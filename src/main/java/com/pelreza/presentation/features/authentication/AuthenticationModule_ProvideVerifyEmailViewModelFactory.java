/*
 * Supplies the ViewModel from AuthenticationModule.provideVerifyEmailViewModel. get() resolves a
 * VerifyEmailViewModel from its Provider and hands it to the module, whose non-null result is
 * returned. The two collaborators are stored at construction and reused for every call.
 */
package com.pelreza.presentation.features.authentication;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.authentication.verify_email.VerifyEmailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_ProvideVerifyEmailViewModelFactory implements Factory<ViewModel> {
  public final AuthenticationModule module;

  public final Provider<VerifyEmailViewModel> verifyEmailViewModelProvider;

  public AuthenticationModule_ProvideVerifyEmailViewModelFactory(AuthenticationModule module,
      Provider<VerifyEmailViewModel> verifyEmailViewModelProvider) {
    this.module = module;
    this.verifyEmailViewModelProvider = verifyEmailViewModelProvider;
  }

  @Override
  public ViewModel get() {
    // No instance is kept here; repeated calls rely on the provider's own scoping to decide
    // whether the same view model is returned.
    return provideVerifyEmailViewModel(module, verifyEmailViewModelProvider.get());
  }

  public static AuthenticationModule_ProvideVerifyEmailViewModelFactory create(
      AuthenticationModule module, Provider<VerifyEmailViewModel> verifyEmailViewModelProvider) {
    return new AuthenticationModule_ProvideVerifyEmailViewModelFactory(module, verifyEmailViewModelProvider);
  }

  public static ViewModel provideVerifyEmailViewModel(AuthenticationModule instance,
      VerifyEmailViewModel verifyEmailViewModel) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyEmailViewModel(verifyEmailViewModel));
  }
}
