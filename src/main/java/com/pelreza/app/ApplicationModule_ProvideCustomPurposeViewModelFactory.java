/*
 * Exposes CustomPurposeViewModel to Dagger as a plain ViewModel. The provider builds the concrete
 * view model, and the module method receives it and returns the ViewModel that get() hands on.
 * Callers see only the ViewModel type.
 */
package com.pelreza.app;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.documentview.role.reason.custom.CustomPurposeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCustomPurposeViewModelFactory implements Factory<ViewModel> {
  public final ApplicationModule module;

  public final Provider<CustomPurposeViewModel> viewModelProvider;

  public ApplicationModule_ProvideCustomPurposeViewModelFactory(ApplicationModule module,
      Provider<CustomPurposeViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The concrete view model is built first by its own provider, so the module only ever receives
    // a finished instance.
    return provideCustomPurposeViewModel(module, viewModelProvider.get());
  }

  public static ApplicationModule_ProvideCustomPurposeViewModelFactory create(
      ApplicationModule module, Provider<CustomPurposeViewModel> viewModelProvider) {
    return new ApplicationModule_ProvideCustomPurposeViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideCustomPurposeViewModel(ApplicationModule module,
      CustomPurposeViewModel viewModel) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideCustomPurposeViewModel(viewModel));
  }
}
