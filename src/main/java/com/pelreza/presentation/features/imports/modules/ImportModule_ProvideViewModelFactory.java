/*
 * Offers an ImportViewModel under the base ViewModel type by running it through
 * ImportModule.provideViewModel. get() first resolves the view model from the provider, then the
 * static helper applies the module method and the null check. This lets code that asks only for a
 * ViewModel receive one built from an ImportViewModel.
 */
package com.pelreza.presentation.features.imports.modules;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.imports.ImportViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImportModule_ProvideViewModelFactory implements Factory<ViewModel> {
  public final ImportModule module;

  public final Provider<ImportViewModel> viewModelProvider;

  public ImportModule_ProvideViewModelFactory(ImportModule module,
      Provider<ImportViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, viewModelProvider.get());
  }

  public static ImportModule_ProvideViewModelFactory create(ImportModule module,
      Provider<ImportViewModel> viewModelProvider) {
    return new ImportModule_ProvideViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideViewModel(ImportModule instance, ImportViewModel viewModel) {
    // A null from provideViewModel raises a NullPointerException here rather than reaching the
    // code that asked for a ViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(viewModel));
  }
}
