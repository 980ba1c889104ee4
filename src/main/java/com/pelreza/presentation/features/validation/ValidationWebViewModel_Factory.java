/*
 * Creates ValidationWebViewModel objects from a SavedStateHandle plus four dependencies held as
 * providers. The providers are stored when the factory is built and read again on each get, which
 * passes their values and the handle through newInstance to the view model constructor.
 */
package com.pelreza.presentation.features.validation;

import androidx.lifecycle.SavedStateHandle;

import com.pelreza.domain.GetAuthUseCase;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.logger.Logger;
import com.pelreza.utils.stringsprovider.StringsProvider;

import javax.inject.Provider;

public final class ValidationWebViewModel_Factory {
  public final Provider<Logger> loggerProvider;

  public final Provider<GetAuthUseCase> getAuthUseCaseProvider;

  public final Provider<ExceptionsPrinter> exceptionsPrinterProvider;

  public final Provider<StringsProvider> stringsProvider;

  public ValidationWebViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<GetAuthUseCase> getAuthUseCaseProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider,
      Provider<StringsProvider> stringsProvider) {
    this.loggerProvider = loggerProvider;
    this.getAuthUseCaseProvider = getAuthUseCaseProvider;
    this.exceptionsPrinterProvider = exceptionsPrinterProvider;
    this.stringsProvider = stringsProvider;
  }

  /**
   * Resolves the logger, auth use case, exceptions printer and strings provider on every call,
   * then adds the handle as the last argument; a provider that throws stops creation.
   */
  public ValidationWebViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(loggerProvider.get(), getAuthUseCaseProvider.get(), exceptionsPrinterProvider.get(), stringsProvider.get(), savedStateHandle);
  }

  public static ValidationWebViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<GetAuthUseCase> getAuthUseCaseProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider,
      Provider<StringsProvider> stringsProvider) {
    return new ValidationWebViewModel_Factory(loggerProvider, getAuthUseCaseProvider, exceptionsPrinterProvider, stringsProvider);
  }

  /**
   * Takes already resolved values in the exact order of the ValidationWebViewModel constructor,
   * with the handle last, and so can be used without any providers.
   */
  public static ValidationWebViewModel newInstance(Logger logger,
      GetAuthUseCase getAuthUseCase, ExceptionsPrinter exceptionsPrinter, StringsProvider stringsProvider,
      SavedStateHandle savedStateHandle) {
    return new ValidationWebViewModel(logger, getAuthUseCase, exceptionsPrinter, stringsProvider, savedStateHandle);
  }
}
