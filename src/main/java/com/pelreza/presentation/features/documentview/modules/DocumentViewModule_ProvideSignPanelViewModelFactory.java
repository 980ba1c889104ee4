/*
 * Produces a ViewModel from a SignDocumentViewModel, which the field and method names call the
 * sign panel model. Each get reads the provider, runs the value through DocumentViewModule's
 * provideSignPanelViewModel, and the static helper rejects a null result.
 */
package com.pelreza.presentation.features.documentview.modules;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.signing.SignDocumentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentViewModule_ProvideSignPanelViewModelFactory implements Factory<ViewModel> {
  public final DocumentViewModule module;

  public final Provider<SignDocumentViewModel> signPanelViewModelProvider;

  public DocumentViewModule_ProvideSignPanelViewModelFactory(DocumentViewModule module,
      Provider<SignDocumentViewModel> signPanelViewModelProvider) {
    this.module = module;
    this.signPanelViewModelProvider = signPanelViewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The provider is consulted on every call, so its scope decides whether instances are reused.
    return provideSignPanelViewModel(module, signPanelViewModelProvider.get());
  }

  public static DocumentViewModule_ProvideSignPanelViewModelFactory create(
      DocumentViewModule module, Provider<SignDocumentViewModel> signPanelViewModelProvider) {
    return new DocumentViewModule_ProvideSignPanelViewModelFactory(module, signPanelViewModelProvider);
  }

  public static ViewModel provideSignPanelViewModel(DocumentViewModule instance,
      SignDocumentViewModel viewModel) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return (ViewModel) Preconditions.checkNotNullFromProvides(instance.provideSignPanelViewModel(viewModel));
  }
}
