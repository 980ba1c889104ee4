/*
 * Supplies, under the plain ViewModel type, whatever EparakstsModule.provideViewModel returns for
 * an EparakstsViewModel. Each get first asks viewModelProvider for an EparakstsViewModel, then
 * passes it and the module to the static provideViewModel.
 */
package com.pelreza.utils.dependencyinjection.modules;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.e_paraksts.EparakstsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EparakstsModule_ProvideViewModelFactory implements Factory<ViewModel> {
  public final EparakstsModule module;

  public final Provider<EparakstsViewModel> viewModelProvider;

  public EparakstsModule_ProvideViewModelFactory(EparakstsModule module,
      Provider<EparakstsViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The provider is queried on every call, not once at construction, so whether instances are
    // shared depends on its binding.
    return provideViewModel(module, viewModelProvider.get());
  }

  public static EparakstsModule_ProvideViewModelFactory create(EparakstsModule module,
      Provider<EparakstsViewModel> viewModelProvider) {
    return new EparakstsModule_ProvideViewModelFactory(module, viewModelProvider);
  }

  /**
   * Usable without a factory instance when the argument is already resolved; a null from the
   * module throws NullPointerException.
   */
  public static ViewModel provideViewModel(EparakstsModule instance,
      EparakstsViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(viewModel));
  }
}
