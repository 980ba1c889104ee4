/*
 * Exposes a SignUpViewModel, taken from a provider, as a ViewModel by routing it through
 * SignUpModule.provideSignUpViewModel. Construction only stores the module and provider, and each
 * get() resolves the view model before delegating to the static helper.
 */
package com.pelreza.presentation.features.authentication.sign_up;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpModule_ProvideSignUpViewModelFactory implements Factory<ViewModel> {
  public final SignUpModule module;

  public final Provider<SignUpViewModel> signUpViewModelProvider;

  public SignUpModule_ProvideSignUpViewModelFactory(SignUpModule module,
      Provider<SignUpViewModel> signUpViewModelProvider) {
    this.module = module;
    this.signUpViewModelProvider = signUpViewModelProvider;
  }

  @Override
  public ViewModel get() {
    // Each call re-queries the provider, so any sharing of SignUpViewModel instances comes from
    // that provider, not from this factory.
    return provideSignUpViewModel(module, signUpViewModelProvider.get());
  }

  public static SignUpModule_ProvideSignUpViewModelFactory create(SignUpModule module,
      Provider<SignUpViewModel> signUpViewModelProvider) {
    return new SignUpModule_ProvideSignUpViewModelFactory(module, signUpViewModelProvider);
  }

  public static ViewModel provideSignUpViewModel(SignUpModule instance,
      SignUpViewModel signUpViewModel) {
    // Rejects a null result from the module with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpViewModel(signUpViewModel));
  }
}
