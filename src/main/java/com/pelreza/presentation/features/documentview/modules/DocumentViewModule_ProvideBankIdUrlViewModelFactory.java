/*
 * Supplies a ViewModel by taking a view model from the injected provider and handing it to a
 * module method. get() resolves the provider on every call and then delegates to the static
 * method, which can also be called directly with a ready argument.
 */
package com.pelreza.presentation.features.documentview.modules;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.signicatid.SignicatIdSignViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentViewModule_ProvideBankIdUrlViewModelFactory implements Factory {
  public final DocumentViewModule module;

  public final Provider viewModelProvider;

  public DocumentViewModule_ProvideBankIdUrlViewModelFactory(DocumentViewModule module,
      Provider viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The raw provider's result is cast, so a provider of any other type fails here with a
    // ClassCastException.
    return provideBankIdUrlViewModel(module, (SignicatIdSignViewModel) viewModelProvider.get());
  }

  public static DocumentViewModule_ProvideBankIdUrlViewModelFactory create(
      DocumentViewModule module, Provider viewModelProvider) {
    return new DocumentViewModule_ProvideBankIdUrlViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideBankIdUrlViewModel(DocumentViewModule instance,
      SignicatIdSignViewModel viewModel) {
    // checkNotNullFromProvides throws if the module method returns null, so the failure surfaces
    // here rather than in a later caller.
    return (ViewModel) Preconditions.checkNotNullFromProvides(instance.provideBankIdUrlViewModel(viewModel));
  }
}
