/*
 * Supplies, under the plain ViewModel type, whatever EparakstsModule.provideSignViewModel returns
 * for an EparakstsSignViewModel. Each get first asks viewModelProvider for an
 * EparakstsSignViewModel, then hands it and the module to the static provideSignViewModel.
 */
package com.pelreza.utils.dependencyinjection.modules;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.e_paraksts.sign.EparakstsSignViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EparakstsModule_ProvideSignViewModelFactory implements Factory<ViewModel> {
  public final EparakstsModule module;

  public final Provider<EparakstsSignViewModel> viewModelProvider;

  public EparakstsModule_ProvideSignViewModelFactory(EparakstsModule module,
      Provider<EparakstsSignViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The provider is queried on every call, not once at construction, so whether instances are
    // shared depends on how that provider is bound.
    return provideSignViewModel(module, viewModelProvider.get());
  }

  public static EparakstsModule_ProvideSignViewModelFactory create(EparakstsModule module,
      Provider<EparakstsSignViewModel> viewModelProvider) {
    return new EparakstsModule_ProvideSignViewModelFactory(module, viewModelProvider);
  }

  /**
   * Usable without a factory instance when the argument is already resolved; a null from the
   * module method throws NullPointerException instead of entering the graph.
   */
  public static ViewModel provideSignViewModel(EparakstsModule instance,
      EparakstsSignViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignViewModel(viewModel));
  }
}
