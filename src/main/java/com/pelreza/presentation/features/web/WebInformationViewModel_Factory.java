package com.pelreza.presentation.features.web;

import android.app.Application;

import com.pelreza.domain.login.RefreshAccountUseCase;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.logger.Logger;
import com.pelreza.utils.stringsprovider.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so every get() builds a new WebInformationViewModel from
 * fresh provider lookups.
 */
public final class WebInformationViewModel_Factory implements Factory<WebInformationViewModel> {
  public final Provider<Logger> loggerProvider;

  public final Provider<RefreshAccountUseCase> refreshAccountUseCaseProvider;

  public final Provider<StringsProvider> stringsProvider;

  public final Provider<ExceptionsPrinter> exceptionsPrinterProvider;

  public final Provider<Application> applicationProvider;

  public WebInformationViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<RefreshAccountUseCase> refreshAccountUseCaseProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider,
      Provider<Application> applicationProvider) {
    this.loggerProvider = loggerProvider;
    this.refreshAccountUseCaseProvider = refreshAccountUseCaseProvider;
    this.stringsProvider = stringsProvider;
    this.exceptionsPrinterProvider = exceptionsPrinterProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WebInformationViewModel get() {
    // Arguments are pulled in constructor order; changing the view model's constructor means
    // updating this call and newInstance together.
    return newInstance(loggerProvider.get(), refreshAccountUseCaseProvider.get(), stringsProvider.get(), exceptionsPrinterProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; keeps the provider order identical to get().
   */
  public static WebInformationViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<RefreshAccountUseCase> refreshAccountUseCaseProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider,
      Provider<Application> applicationProvider) {
    return new WebInformationViewModel_Factory(loggerProvider, refreshAccountUseCaseProvider, stringsProvider, exceptionsPrinterProvider, applicationProvider);
  }

  /**
   * Builds the view model from dependencies already in hand, without touching any provider.
   */
  public static WebInformationViewModel newInstance(Logger logger,
      RefreshAccountUseCase refreshAccountUseCase, StringsProvider stringsProvider,
      ExceptionsPrinter exceptionsPrinter, Application application) {
    return new WebInformationViewModel(logger, refreshAccountUseCase, stringsProvider, exceptionsPrinter, application);
  }
}
