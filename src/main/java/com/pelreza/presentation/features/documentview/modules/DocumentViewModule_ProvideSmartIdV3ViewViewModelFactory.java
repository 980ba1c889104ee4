/*
 * Produces a ViewModel from a SmartIdV3AuthViewModel, a type from the authentication onboarding
 * package reused on the document screen. Each get reads the provider and passes the value to
 * DocumentViewModule's provideSmartIdV3ViewViewModel, and the result is checked for null.
 */
package com.pelreza.presentation.features.documentview.modules;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.SmartIdV3AuthViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentViewModule_ProvideSmartIdV3ViewViewModelFactory implements Factory<ViewModel> {
  public final DocumentViewModule module;

  public final Provider<SmartIdV3AuthViewModel> viewModelProvider;

  public DocumentViewModule_ProvideSmartIdV3ViewViewModelFactory(DocumentViewModule module,
      Provider<SmartIdV3AuthViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // Nothing is cached here, so repeated calls return whatever the provider's scope yields.
    return provideSmartIdV3ViewViewModel(module, viewModelProvider.get());
  }

  public static DocumentViewModule_ProvideSmartIdV3ViewViewModelFactory create(
      DocumentViewModule module, Provider<SmartIdV3AuthViewModel> viewModelProvider) {
    return new DocumentViewModule_ProvideSmartIdV3ViewViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideSmartIdV3ViewViewModel(DocumentViewModule instance,
      SmartIdV3AuthViewModel viewModel) {
    // A null from provideSmartIdV3ViewViewModel raises NullPointerException.
    return (ViewModel) Preconditions.checkNotNullFromProvides(instance.provideSmartIdV3ViewViewModel(viewModel));
  }
}
