package com.pelreza.presentation.features.signing.modules;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.signing.SignDocumentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the SignDocumentViewModel through the base ViewModel type, taking a new instance from
 * the provider on each get().
 */
public final class SignModule_ProvideViewModelFactory implements Factory<ViewModel> {
  public final SignModule module;

  public final Provider<SignDocumentViewModel> viewModelProvider;

  public SignModule_ProvideViewModelFactory(SignModule module,
      Provider<SignDocumentViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, viewModelProvider.get());
  }

  public static SignModule_ProvideViewModelFactory create(SignModule module,
      Provider<SignDocumentViewModel> viewModelProvider) {
    return new SignModule_ProvideViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideViewModel(SignModule instance,
      SignDocumentViewModel viewModel) {
    // A null result from provideViewModel throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(viewModel));
  }
}
