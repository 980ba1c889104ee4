package com.pelreza.presentation.features.signing.modules;

import com.pelreza.presentation.features.signing.SignDocumentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() takes a fresh SignDocumentViewModel from the provider and passes it through
 * SignModule.provideSignDocumentViewModel.
 */
public final class SignModule_ProvideSignDocumentViewModelFactory implements Factory<SignDocumentViewModel> {
  public final SignModule module;

  public final Provider<SignDocumentViewModel> signDocumentViewModelProvider;

  public SignModule_ProvideSignDocumentViewModelFactory(SignModule module,
      Provider<SignDocumentViewModel> signDocumentViewModelProvider) {
    this.module = module;
    this.signDocumentViewModelProvider = signDocumentViewModelProvider;
  }

  @Override
  public SignDocumentViewModel get() {
    // The provider is resolved on every call, so instance reuse depends only on how that provider
    // is scoped.
    return provideSignDocumentViewModel(module, signDocumentViewModelProvider.get());
  }

  public static SignModule_ProvideSignDocumentViewModelFactory create(SignModule module,
      Provider<SignDocumentViewModel> signDocumentViewModelProvider) {
    return new SignModule_ProvideSignDocumentViewModelFactory(module, signDocumentViewModelProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws NullPointerException
   * instead of injecting null.
   */
  public static SignDocumentViewModel provideSignDocumentViewModel(SignModule instance,
      SignDocumentViewModel signDocumentViewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignDocumentViewModel(signDocumentViewModel));
  }
}
