/*
 * Produces the ViewModel bound by AuthenticationModule.provideOtpAuthViewModel. Each get() pulls
 * an OtpAuthViewModel from the injected Provider, hands it to the module, and insists that the
 * module's answer is non-null.
 */
package com.pelreza.presentation.features.authentication;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.authentication.onboarding.otp.OtpAuthViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_ProvideOtpAuthViewModelFactory implements Factory<ViewModel> {
  public final AuthenticationModule module;

  public final Provider<OtpAuthViewModel> otpAuthViewModelProvider;

  public AuthenticationModule_ProvideOtpAuthViewModelFactory(AuthenticationModule module,
      Provider<OtpAuthViewModel> otpAuthViewModelProvider) {
    this.module = module;
    this.otpAuthViewModelProvider = otpAuthViewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The provider lookup happens per call, and this factory keeps no instance between calls.
    return provideOtpAuthViewModel(module, otpAuthViewModelProvider.get());
  }

  public static AuthenticationModule_ProvideOtpAuthViewModelFactory create(
      AuthenticationModule module, Provider<OtpAuthViewModel> otpAuthViewModelProvider) {
    return new AuthenticationModule_ProvideOtpAuthViewModelFactory(module, otpAuthViewModelProvider);
  }

  public static ViewModel provideOtpAuthViewModel(AuthenticationModule instance,
      OtpAuthViewModel otpAuthViewModel) {
    // A null return from provideOtpAuthViewModel becomes a NullPointerException here, so a null
    // ViewModel never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideOtpAuthViewModel(otpAuthViewModel));
  }
}
