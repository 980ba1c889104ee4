/*
 * Supplies, under the plain ViewModel type, whatever EparakstsModule.provideAuthViewModel returns
 * for an EparakstsAuthViewModel. Each get first asks viewModelProvider for an
 * EparakstsAuthViewModel, then hands it and the module to the static provideAuthViewModel.
 */
package com.pelreza.utils.dependencyinjection.modules;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.authentication.onboarding.eparaksts.auth.EparakstsAuthViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EparakstsModule_ProvideAuthViewModelFactory implements Factory<ViewModel> {
  public final EparakstsModule module;

  public final Provider<EparakstsAuthViewModel> viewModelProvider;

  public EparakstsModule_ProvideAuthViewModelFactory(EparakstsModule module,
      Provider<EparakstsAuthViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The provider is queried on every call, not once at construction, so whether instances are
    // shared depends on how that provider is bound.
    return provideAuthViewModel(module, viewModelProvider.get());
  }

  public static EparakstsModule_ProvideAuthViewModelFactory create(EparakstsModule module,
      Provider<EparakstsAuthViewModel> viewModelProvider) {
    return new EparakstsModule_ProvideAuthViewModelFactory(module, viewModelProvider);
  }

  /**
   * Usable without a factory instance when the argument is already resolved; a null from the
   * module method throws NullPointerException instead of entering the graph.
   */
  public static ViewModel provideAuthViewModel(EparakstsModule instance,
      EparakstsAuthViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthViewModel(viewModel));
  }
}
