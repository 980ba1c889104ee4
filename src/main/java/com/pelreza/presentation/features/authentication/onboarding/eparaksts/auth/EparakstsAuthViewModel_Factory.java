/*
 * Builds EparakstsAuthViewModel instances for Dagger from six providers kept in final fields. Each
 * get() takes one value from every provider in the order logger, repository, error handler,
 * preference store, exceptions printer and strings provider. newInstance hands them to the view
 * model constructor in that same order. create is a static equivalent of the constructor.
 */
package com.pelreza.presentation.features.authentication.onboarding.eparaksts.auth;

import com.pelreza.data.repository.e_id.e_paraksts.EParakstsErrorHandler;
import com.pelreza.data.repository.e_id.e_paraksts.EParakstsRepository;
import com.pelreza.data.stores.PreferenceStore;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.logger.Logger;
import com.pelreza.utils.stringsprovider.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EparakstsAuthViewModel_Factory implements Factory<EparakstsAuthViewModel> {
  public final Provider<Logger> loggerProvider;

  public final Provider<EParakstsRepository> repositoryProvider;

  public final Provider<EParakstsErrorHandler> errorHandlerProvider;

  public final Provider<PreferenceStore> preferenceStoreProvider;

  public final Provider<ExceptionsPrinter> exceptionsPrinterProvider;

  public final Provider<StringsProvider> stringsProvider;

  /**
   * The constructor only stores the providers; none is resolved until get() runs, so building the
   * factory does not create any dependency.
   */
  public EparakstsAuthViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<EParakstsRepository> repositoryProvider,
      Provider<EParakstsErrorHandler> errorHandlerProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider,
      Provider<StringsProvider> stringsProvider) {
    this.loggerProvider = loggerProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.exceptionsPrinterProvider = exceptionsPrinterProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public EparakstsAuthViewModel get() {
    // A provider that throws here stops the call before the view model is built, and the providers
    // later in the list are not asked.
    return newInstance(loggerProvider.get(), repositoryProvider.get(), errorHandlerProvider.get(), preferenceStoreProvider.get(), exceptionsPrinterProvider.get(), stringsProvider.get());
  }

  public static EparakstsAuthViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<EParakstsRepository> repositoryProvider,
      Provider<EParakstsErrorHandler> errorHandlerProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider,
      Provider<StringsProvider> stringsProvider) {
    return new EparakstsAuthViewModel_Factory(loggerProvider, repositoryProvider, errorHandlerProvider, preferenceStoreProvider, exceptionsPrinterProvider, stringsProvider);
  }

  /**
   * Lets callers that already hold the six dependencies build the view model without providers;
   * the argument order must follow the constructor's.
   */
  public static EparakstsAuthViewModel newInstance(Logger logger,
      EParakstsRepository repository, EParakstsErrorHandler errorHandler,
      PreferenceStore preferenceStore, ExceptionsPrinter exceptionsPrinter,
      StringsProvider stringsProvider) {
    return new EparakstsAuthViewModel(logger, repository, errorHandler, preferenceStore, exceptionsPrinter, stringsProvider);
  }
}
