/*
 * Supplies a DocumentViewViewModel typed as itself rather than as the ViewModel base, unlike its
 * sibling factories. Each get takes one from the provider, passes it through DocumentViewModule's
 * provideDocumentViewViewModel and returns the result after a null check.
 */
package com.pelreza.presentation.features.documentview.modules;

import com.pelreza.presentation.features.documentview.viewmodels.DocumentViewViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Input and output share a type here, so the module method sits between a provider of
 * DocumentViewViewModel and consumers of DocumentViewViewModel.
 */
public final class DocumentViewModule_ProvideDocumentViewViewModelFactory implements Factory<DocumentViewViewModel> {
  public final DocumentViewModule module;

  public final Provider<DocumentViewViewModel> documentViewViewModelProvider;

  public DocumentViewModule_ProvideDocumentViewViewModelFactory(DocumentViewModule module,
      Provider<DocumentViewViewModel> documentViewViewModelProvider) {
    this.module = module;
    this.documentViewViewModelProvider = documentViewViewModelProvider;
  }

  @Override
  public DocumentViewViewModel get() {
    // No caching happens here, so the provider's scope decides whether calls share an instance.
    return provideDocumentViewViewModel(module, documentViewViewModelProvider.get());
  }

  public static DocumentViewModule_ProvideDocumentViewViewModelFactory create(
      DocumentViewModule module, Provider<DocumentViewViewModel> documentViewViewModelProvider) {
    return new DocumentViewModule_ProvideDocumentViewViewModelFactory(module, documentViewViewModelProvider);
  }

  public static DocumentViewViewModel provideDocumentViewViewModel(DocumentViewModule instance,
      DocumentViewViewModel viewModel) {
    // A null from the module method raises NullPointerException, so callers never receive null.
    return (DocumentViewViewModel) Preconditions.checkNotNullFromProvides(instance.provideDocumentViewViewModel(viewModel));
  }
}
