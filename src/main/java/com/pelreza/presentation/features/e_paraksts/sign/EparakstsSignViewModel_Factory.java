/*
 * Constructs EparakstsSignViewModel for Dagger from five providers: a Logger, an
 * EParakstsRepository, an EParakstsErrorHandler, an ExceptionsPrinter and a StringsProvider. get()
 * asks every provider for a value in that order and hands the results to newInstance. newInstance
 * passes them to the view model constructor in the same positions. create is a static alternative
 * to the constructor, and newInstance skips the providers entirely when the dependencies are
 * already at hand.
 */
package com.pelreza.presentation.features.e_paraksts.sign;

import com.pelreza.data.repository.e_id.e_paraksts.EParakstsErrorHandler;
import com.pelreza.data.repository.e_id.e_paraksts.EParakstsRepository;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.logger.Logger;
import com.pelreza.utils.stringsprovider.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EparakstsSignViewModel_Factory implements Factory<EparakstsSignViewModel> {
  public final Provider<Logger> loggerProvider;

  public final Provider<EParakstsRepository> repositoryProvider;

  public final Provider<EParakstsErrorHandler> errorHandlerProvider;

  public final Provider<ExceptionsPrinter> exceptionsPrinterProvider;

  public final Provider<StringsProvider> stringsProvider;

  // Only stores the providers and calls none of them, so a provider that would fail does so only
  // when a view model is requested.
  public EparakstsSignViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<EParakstsRepository> repositoryProvider,
      Provider<EParakstsErrorHandler> errorHandlerProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider,
      Provider<StringsProvider> stringsProvider) {
    this.loggerProvider = loggerProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.exceptionsPrinterProvider = exceptionsPrinterProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public EparakstsSignViewModel get() {
    // Each call resolves all five providers again and builds a new view model, so its dependencies
    // follow whatever scoping the providers themselves apply.
    return newInstance(loggerProvider.get(), repositoryProvider.get(), errorHandlerProvider.get(), exceptionsPrinterProvider.get(), stringsProvider.get());
  }

  public static EparakstsSignViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<EParakstsRepository> repositoryProvider,
      Provider<EParakstsErrorHandler> errorHandlerProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider,
      Provider<StringsProvider> stringsProvider) {
    return new EparakstsSignViewModel_Factory(loggerProvider, repositoryProvider, errorHandlerProvider, exceptionsPrinterProvider, stringsProvider);
  }

  // The five parameter types all differ, so reordering the arguments here breaks compilation
  // instead of silently binding the wrong dependency.
  public static EparakstsSignViewModel newInstance(Logger logger, EParakstsRepository repository,
      EParakstsErrorHandler errorHandler, ExceptionsPrinter exceptionsPrinter,
      StringsProvider stringsProvider) {
    return new EparakstsSignViewModel(logger, repository, errorHandler, exceptionsPrinter, stringsProvider);
  }
}
