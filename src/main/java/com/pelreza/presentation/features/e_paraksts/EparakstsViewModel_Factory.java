/*
 * Builds EparakstsViewModel instances for Dagger: get() takes an EParakstsErrorHandler from the
 * stored provider and hands it to newInstance, which calls the constructor. create wraps a
 * provider in a new factory, and newInstance builds the view model straight from a handler that is
 * already resolved.
 */
package com.pelreza.presentation.features.e_paraksts;

import com.pelreza.data.repository.e_id.e_paraksts.EParakstsErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EparakstsViewModel_Factory implements Factory<EparakstsViewModel> {
  // Queried once per get() call, so each view model receives whatever instance this provider
  // yields at that moment.
  public final Provider<EParakstsErrorHandler> errorHandlerProvider;

  public EparakstsViewModel_Factory(Provider<EParakstsErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public EparakstsViewModel get() {
    return newInstance(errorHandlerProvider.get());
  }

  public static EparakstsViewModel_Factory create(
      Provider<EParakstsErrorHandler> errorHandlerProvider) {
    return new EparakstsViewModel_Factory(errorHandlerProvider);
  }

  public static EparakstsViewModel newInstance(EParakstsErrorHandler errorHandler) {
    return new EparakstsViewModel(errorHandler);
  }
}
