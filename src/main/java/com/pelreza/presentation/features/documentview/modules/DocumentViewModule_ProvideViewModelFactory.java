/*
 * Produces a ViewModel from a DocumentViewViewModel by passing the provider's value through
 * DocumentViewModule's provideViewModel. The provider type matches the sibling factory that
 * returns DocumentViewViewModel directly, but this factory returns it as the ViewModel base type.
 */
package com.pelreza.presentation.features.documentview.modules;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.documentview.viewmodels.DocumentViewViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentViewModule_ProvideViewModelFactory implements Factory<ViewModel> {
  public final DocumentViewModule module;

  public final Provider<DocumentViewViewModel> viewModelProvider;

  public DocumentViewModule_ProvideViewModelFactory(DocumentViewModule module,
      Provider<DocumentViewViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // Every call reads the provider afresh, so instance sharing depends on its scope.
    return provideViewModel(module, viewModelProvider.get());
  }

  public static DocumentViewModule_ProvideViewModelFactory create(DocumentViewModule module,
      Provider<DocumentViewViewModel> viewModelProvider) {
    return new DocumentViewModule_ProvideViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideViewModel(DocumentViewModule instance,
      DocumentViewViewModel viewModel) {
    // checkNotNullFromProvides throws NullPointerException when provideViewModel returns null.
    return (ViewModel) Preconditions.checkNotNullFromProvides(instance.provideViewModel(viewModel));
  }
}
