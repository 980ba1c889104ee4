/*
 * Resolves a SmartIdV3AuthViewModel through its Provider and passes it to
 * AuthenticationModule.provideSmartIdV3AuthViewModel. The method's result is returned as a
 * ViewModel after a null check. The module and provider are fixed at construction.
 */
package com.pelreza.presentation.features.authentication;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.SmartIdV3AuthViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_ProvideSmartIdV3AuthViewModelFactory implements Factory<ViewModel> {
  public final AuthenticationModule module;

  public final Provider<SmartIdV3AuthViewModel> smartIdV3AuthViewModelProvider;

  public AuthenticationModule_ProvideSmartIdV3AuthViewModelFactory(AuthenticationModule module,
      Provider<SmartIdV3AuthViewModel> smartIdV3AuthViewModelProvider) {
    this.module = module;
    this.smartIdV3AuthViewModelProvider = smartIdV3AuthViewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The provider is called first, so any failure while building the view model surfaces before
    // the module method runs.
    return provideSmartIdV3AuthViewModel(module, smartIdV3AuthViewModelProvider.get());
  }

  public static AuthenticationModule_ProvideSmartIdV3AuthViewModelFactory create(
      AuthenticationModule module,
      Provider<SmartIdV3AuthViewModel> smartIdV3AuthViewModelProvider) {
    return new AuthenticationModule_ProvideSmartIdV3AuthViewModelFactory(module, smartIdV3AuthViewModelProvider);
  }

  public static ViewModel provideSmartIdV3AuthViewModel(AuthenticationModule instance,
      SmartIdV3AuthViewModel smartIdV3AuthViewModel) {
    // Static form used when the view model is already in hand. A null from the module becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSmartIdV3AuthViewModel(smartIdV3AuthViewModel));
  }
}
