/*
 * Exposes an OtpAuthViewModel, taken from a provider, as a plain ViewModel by passing it through
 * SignUpModule.provideOtpViewModel. The module and provider are fixed at construction, and each
 * get() resolves a view model and hands it to the static provideOtpViewModel.
 */
package com.pelreza.presentation.features.authentication.sign_up;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.authentication.onboarding.otp.OtpAuthViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpModule_ProvideOtpViewModelFactory implements Factory<ViewModel> {
  public final SignUpModule module;

  public final Provider<OtpAuthViewModel> otpViewModelProvider;

  public SignUpModule_ProvideOtpViewModelFactory(SignUpModule module,
      Provider<OtpAuthViewModel> otpViewModelProvider) {
    this.module = module;
    this.otpViewModelProvider = otpViewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The provider is asked on every get(), so whether callers share one OtpAuthViewModel depends
    // on what that provider returns.
    return provideOtpViewModel(module, otpViewModelProvider.get());
  }

  public static SignUpModule_ProvideOtpViewModelFactory create(SignUpModule module,
      Provider<OtpAuthViewModel> otpViewModelProvider) {
    return new SignUpModule_ProvideOtpViewModelFactory(module, otpViewModelProvider);
  }

  public static ViewModel provideOtpViewModel(SignUpModule instance,
      OtpAuthViewModel otpViewModel) {
    // A null from the module method is turned into an exception rather than passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideOtpViewModel(otpViewModel));
  }
}
