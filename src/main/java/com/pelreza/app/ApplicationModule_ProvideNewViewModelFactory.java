/*
 * Exposes a NewMainViewModel to Dagger under the general ViewModel type. get() obtains the
 * instance from its provider, passes it to ApplicationModule.provideNewViewModel and returns that
 * method's non-null result.
 */
package com.pelreza.app;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.NewMainViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNewViewModelFactory implements Factory<ViewModel> {
  public final ApplicationModule module;

  public final Provider<NewMainViewModel> viewModelProvider;

  public ApplicationModule_ProvideNewViewModelFactory(ApplicationModule module,
      Provider<NewMainViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideNewViewModel(module, viewModelProvider.get());
  }

  public static ApplicationModule_ProvideNewViewModelFactory create(ApplicationModule module,
      Provider<NewMainViewModel> viewModelProvider) {
    return new ApplicationModule_ProvideNewViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideNewViewModel(ApplicationModule module, NewMainViewModel viewModel) {
    // Unlike the factory typed as NewMainViewModel, callers here see only ViewModel and need a
    // cast to reach NewMainViewModel members.
    return Preconditions.checkNotNullFromProvides(module.provideNewViewModel(viewModel));
  }
}
