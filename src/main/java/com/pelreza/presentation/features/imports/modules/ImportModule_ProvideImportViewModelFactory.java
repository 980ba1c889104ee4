/*
 * Exposes ImportModule's provideImportViewModel as a Dagger factory. get() resolves an
 * ImportViewModel from the wrapped provider, passes it through the module method and returns the
 * result. The static provideImportViewModel does the same for a value that is already resolved and
 * rejects a null return from the module.
 */
package com.pelreza.presentation.features.imports.modules;

import com.pelreza.presentation.features.imports.ImportViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImportModule_ProvideImportViewModelFactory implements Factory<ImportViewModel> {
  public final ImportModule module;

  public final Provider<ImportViewModel> importViewModelProvider;

  public ImportModule_ProvideImportViewModelFactory(ImportModule module,
      Provider<ImportViewModel> importViewModelProvider) {
    this.module = module;
    this.importViewModelProvider = importViewModelProvider;
  }

  @Override
  public ImportViewModel get() {
    return provideImportViewModel(module, importViewModelProvider.get());
  }

  public static ImportModule_ProvideImportViewModelFactory create(ImportModule module,
      Provider<ImportViewModel> importViewModelProvider) {
    return new ImportModule_ProvideImportViewModelFactory(module, importViewModelProvider);
  }

  public static ImportViewModel provideImportViewModel(ImportModule instance,
      ImportViewModel importViewModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // users of this binding never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideImportViewModel(importViewModel));
  }
}
