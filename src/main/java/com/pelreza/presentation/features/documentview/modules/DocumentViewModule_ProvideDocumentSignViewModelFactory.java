/*
 * Produces a ViewModel from a DocumentSignViewModel supplied by its provider. Each get reads the
 * provider and passes the value to DocumentViewModule's provideDocumentSignViewModel, and a null
 * from that method fails fast in the static helper.
 */
package com.pelreza.presentation.features.documentview.modules;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.documentview.viewmodels.DocumentSignViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentViewModule_ProvideDocumentSignViewModelFactory implements Factory<ViewModel> {
  public final DocumentViewModule module;

  public final Provider<DocumentSignViewModel> viewModelProvider;

  public DocumentViewModule_ProvideDocumentSignViewModelFactory(DocumentViewModule module,
      Provider<DocumentSignViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The provider is queried on every call, so instance sharing follows its scope, not this
    // factory.
    return provideDocumentSignViewModel(module, viewModelProvider.get());
  }

  public static DocumentViewModule_ProvideDocumentSignViewModelFactory create(
      DocumentViewModule module, Provider<DocumentSignViewModel> viewModelProvider) {
    return new DocumentViewModule_ProvideDocumentSignViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideDocumentSignViewModel(DocumentViewModule instance,
      DocumentSignViewModel viewModel) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return (ViewModel) Preconditions.checkNotNullFromProvides(instance.provideDocumentSignViewModel(viewModel));
  }
}
