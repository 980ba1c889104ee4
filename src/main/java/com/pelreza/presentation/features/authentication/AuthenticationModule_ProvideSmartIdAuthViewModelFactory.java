/*
 * Feeds a DigitalIdAuthViewModel, taken from the stored Provider, into
 * AuthenticationModule.provideSmartIdAuthViewModel and returns the module's non-null ViewModel.
 * The provider is read on every get(), so the factory holds no view model of its own.
 */
package com.pelreza.presentation.features.authentication;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.DigitalIdAuthViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_ProvideSmartIdAuthViewModelFactory implements Factory<ViewModel> {
  public final AuthenticationModule module;

  /**
   * Typed as DigitalIdAuthViewModel. Any change to the module method's parameter type must be
   * matched here, in the constructor, and in both static methods.
   */
  public final Provider<DigitalIdAuthViewModel> smartIdAuthViewModelProvider;

  public AuthenticationModule_ProvideSmartIdAuthViewModelFactory(AuthenticationModule module,
      Provider<DigitalIdAuthViewModel> smartIdAuthViewModelProvider) {
    this.module = module;
    this.smartIdAuthViewModelProvider = smartIdAuthViewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideSmartIdAuthViewModel(module, smartIdAuthViewModelProvider.get());
  }

  public static AuthenticationModule_ProvideSmartIdAuthViewModelFactory create(
      AuthenticationModule module,
      Provider<DigitalIdAuthViewModel> smartIdAuthViewModelProvider) {
    return new AuthenticationModule_ProvideSmartIdAuthViewModelFactory(module, smartIdAuthViewModelProvider);
  }

  public static ViewModel provideSmartIdAuthViewModel(AuthenticationModule instance,
      DigitalIdAuthViewModel smartIdAuthViewModel) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSmartIdAuthViewModel(smartIdAuthViewModel));
  }
}
