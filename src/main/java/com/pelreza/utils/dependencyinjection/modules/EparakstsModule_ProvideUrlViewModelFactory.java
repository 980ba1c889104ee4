/*
 * Supplies, under the plain ViewModel type, whatever EparakstsModule.provideUrlViewModel returns
 * for an EParakstsUrlViewModel. Each get first asks viewModelProvider for an
 * EParakstsUrlViewModel, then hands it and the module to the static provideUrlViewModel.
 */
package com.pelreza.utils.dependencyinjection.modules;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.authentication.onboarding.eparaksts.url.EParakstsUrlViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EparakstsModule_ProvideUrlViewModelFactory implements Factory<ViewModel> {
  public final EparakstsModule module;

  public final Provider<EParakstsUrlViewModel> viewModelProvider;

  public EparakstsModule_ProvideUrlViewModelFactory(EparakstsModule module,
      Provider<EParakstsUrlViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The provider is queried on every call, not once at construction, so whether instances are
    // shared depends on how that provider is bound.
    return provideUrlViewModel(module, viewModelProvider.get());
  }

  public static EparakstsModule_ProvideUrlViewModelFactory create(EparakstsModule module,
      Provider<EParakstsUrlViewModel> viewModelProvider) {
    return new EparakstsModule_ProvideUrlViewModelFactory(module, viewModelProvider);
  }

  /**
   * Usable without a factory instance when the argument is already resolved; a null from the
   * module method throws NullPointerException instead of entering the graph.
   */
  public static ViewModel provideUrlViewModel(EparakstsModule instance,
      EParakstsUrlViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideUrlViewModel(viewModel));
  }
}
