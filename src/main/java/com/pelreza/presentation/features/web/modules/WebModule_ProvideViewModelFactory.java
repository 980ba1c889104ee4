package com.pelreza.presentation.features.web.modules;

import androidx.lifecycle.ViewModel;

import com.pelreza.presentation.features.web.WebInformationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the web view model as a plain ViewModel, routed through WebModule.provideViewModel.
 */
public final class WebModule_ProvideViewModelFactory implements Factory<ViewModel> {
  public final WebModule module;

  public final Provider<WebInformationViewModel> viewModelProvider;

  public WebModule_ProvideViewModelFactory(WebModule module,
      Provider<WebInformationViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // Each get() asks the provider anew.
    return provideViewModel(module, viewModelProvider.get());
  }

  public static WebModule_ProvideViewModelFactory create(WebModule module,
      Provider<WebInformationViewModel> viewModelProvider) {
    return new WebModule_ProvideViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideViewModel(WebModule instance,
      WebInformationViewModel viewModel) {
    // A null return from the module method throws here rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(viewModel));
  }
}
