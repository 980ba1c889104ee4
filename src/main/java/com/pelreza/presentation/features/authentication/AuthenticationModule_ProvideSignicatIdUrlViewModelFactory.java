/*
 * Turns a SignicatIdUrlViewModel from its Provider into the ViewModel returned by
 * AuthenticationModule.provideSignicatIdUrlViewModel, rejecting a null result. The module and
 * provider are set once and read on every get().
 */
package com.pelreza.presentation.features.authentication;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.authentication.onboarding.signicatid.SignicatIdUrlViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_ProvideSignicatIdUrlViewModelFactory implements Factory<ViewModel> {
  public final AuthenticationModule module;

  public final Provider<SignicatIdUrlViewModel> viewModelProvider;

  public AuthenticationModule_ProvideSignicatIdUrlViewModelFactory(AuthenticationModule module,
      Provider<SignicatIdUrlViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // Each call asks the provider again, so repeated get() calls follow the provider's scoping
    // rather than reusing a value held here.
    return provideSignicatIdUrlViewModel(module, viewModelProvider.get());
  }

  public static AuthenticationModule_ProvideSignicatIdUrlViewModelFactory create(
      AuthenticationModule module, Provider<SignicatIdUrlViewModel> viewModelProvider) {
    return new AuthenticationModule_ProvideSignicatIdUrlViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideSignicatIdUrlViewModel(AuthenticationModule instance,
      SignicatIdUrlViewModel viewModel) {
    // The null check turns a null from the module into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideSignicatIdUrlViewModel(viewModel));
  }
}
