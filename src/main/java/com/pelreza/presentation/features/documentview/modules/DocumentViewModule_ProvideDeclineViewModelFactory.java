/*
 * Produces a ViewModel by passing a DocumentDeclineViewModel from its provider through
 * DocumentViewModule's provideDeclineViewModel. On each get, the factory takes a fresh value from
 * the provider and has the module convert it, and the static helper rejects a null result.
 */
package com.pelreza.presentation.features.documentview.modules;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.documentview.viewmodels.DocumentDeclineViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentViewModule_ProvideDeclineViewModelFactory implements Factory<ViewModel> {
  public final DocumentViewModule module;

  public final Provider<DocumentDeclineViewModel> viewModelProvider;

  public DocumentViewModule_ProvideDeclineViewModelFactory(DocumentViewModule module,
      Provider<DocumentDeclineViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // Provider scoping alone decides whether repeated calls see the same instance.
    return provideDeclineViewModel(module, viewModelProvider.get());
  }

  public static DocumentViewModule_ProvideDeclineViewModelFactory create(DocumentViewModule module,
      Provider<DocumentDeclineViewModel> viewModelProvider) {
    return new DocumentViewModule_ProvideDeclineViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideDeclineViewModel(DocumentViewModule instance,
      DocumentDeclineViewModel viewModel) {
    // A null from the module method raises a NullPointerException instead of being returned.
    return (ViewModel) Preconditions.checkNotNullFromProvides(instance.provideDeclineViewModel(viewModel));
  }
}
