package com.pelreza.presentation.features.web.modules;

import com.pelreza.presentation.features.web.WebInformationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Same shape as the ViewModel factory, but keeps the concrete WebInformationViewModel type for
 * callers that need it.
 */
public final class WebModule_ProvideWebViewModelFactory implements Factory<WebInformationViewModel> {
  public final WebModule module;

  public final Provider<WebInformationViewModel> webInformationViewModelProvider;

  public WebModule_ProvideWebViewModelFactory(WebModule module,
      Provider<WebInformationViewModel> webInformationViewModelProvider) {
    this.module = module;
    this.webInformationViewModelProvider = webInformationViewModelProvider;
  }

  @Override
  public WebInformationViewModel get() {
    // A new lookup on every call; this class caches nothing.
    return provideWebViewModel(module, webInformationViewModelProvider.get());
  }

  public static WebModule_ProvideWebViewModelFactory create(WebModule module,
      Provider<WebInformationViewModel> webInformationViewModelProvider) {
    return new WebModule_ProvideWebViewModelFactory(module, webInformationViewModelProvider);
  }

  public static WebInformationViewModel provideWebViewModel(WebModule instance,
      WebInformationViewModel webInformationViewModel) {
    // Fails fast with an exception if provideWebViewModel returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWebViewModel(webInformationViewModel));
  }
}
