/*
 * Supplies a ViewModel for dependency injection. It asks a Provider for an EparakstsAuthViewModel
 * and hands that to AuthenticationModule.provideEparakstsAuthViewModel. The module and provider
 * are fixed at construction, and each get() call repeats that path and rejects a null result.
 */
package com.pelreza.presentation.features.authentication;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.authentication.onboarding.eparaksts.auth.EparakstsAuthViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_ProvideEparakstsAuthViewModelFactory implements Factory<ViewModel> {
  public final AuthenticationModule module;

  public final Provider<EparakstsAuthViewModel> eparakstsAuthViewModelProvider;

  public AuthenticationModule_ProvideEparakstsAuthViewModelFactory(AuthenticationModule module,
      Provider<EparakstsAuthViewModel> eparakstsAuthViewModelProvider) {
    this.module = module;
    this.eparakstsAuthViewModelProvider = eparakstsAuthViewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The provider is resolved on every call, so whether the same view model comes back depends on
    // how that provider is scoped.
    return provideEparakstsAuthViewModel(module, eparakstsAuthViewModelProvider.get());
  }

  public static AuthenticationModule_ProvideEparakstsAuthViewModelFactory create(
      AuthenticationModule module,
      Provider<EparakstsAuthViewModel> eparakstsAuthViewModelProvider) {
    return new AuthenticationModule_ProvideEparakstsAuthViewModelFactory(module, eparakstsAuthViewModelProvider);
  }

  public static ViewModel provideEparakstsAuthViewModel(AuthenticationModule instance,
      EparakstsAuthViewModel eparakstsAuthViewModel) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEparakstsAuthViewModel(eparakstsAuthViewModel));
  }
}
