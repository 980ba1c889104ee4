/*
 * Supplies the EParakstsUrlViewModel typed as a plain ViewModel through
 * AuthenticationModule.provideEParakstsUrlViewModel. On each get the provider is asked for the
 * view model, which the static provide method then passes to the module. The module's result is
 * returned only if it is not null, so callers always get a usable ViewModel or an exception.
 */
package com.pelreza.presentation.features.authentication;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.authentication.onboarding.eparaksts.url.EParakstsUrlViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_ProvideEParakstsUrlViewModelFactory implements Factory<ViewModel> {
  public final AuthenticationModule module;

  public final Provider<EParakstsUrlViewModel> eParakstsUrlViewModelProvider;

  public AuthenticationModule_ProvideEParakstsUrlViewModelFactory(AuthenticationModule module,
      Provider<EParakstsUrlViewModel> eParakstsUrlViewModelProvider) {
    this.module = module;
    this.eParakstsUrlViewModelProvider = eParakstsUrlViewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideEParakstsUrlViewModel(module, eParakstsUrlViewModelProvider.get());
  }

  public static AuthenticationModule_ProvideEParakstsUrlViewModelFactory create(
      AuthenticationModule module,
      Provider<EParakstsUrlViewModel> eParakstsUrlViewModelProvider) {
    return new AuthenticationModule_ProvideEParakstsUrlViewModelFactory(module, eParakstsUrlViewModelProvider);
  }

  public static ViewModel provideEParakstsUrlViewModel(AuthenticationModule instance,
      EParakstsUrlViewModel eParakstsUrlViewModel) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result instead of
    // returning it from get.
    return Preconditions.checkNotNullFromProvides(instance.provideEParakstsUrlViewModel(eParakstsUrlViewModel));
  }
}
