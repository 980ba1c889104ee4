/*
 * Supplies SignDocumentViewModel instances to Dagger by holding one Provider per constructor
 * dependency. create wraps the providers in a factory, and get pulls a current value from each and
 * hands them to newInstance, which calls the constructor directly. newInstance can also build the
 * view model without any providers.
 */
package com.pelreza.presentation.features.signing;

import com.pelreza.SchedulerProvider;
import com.pelreza.data.database.databases.LoginDatabase;
import com.pelreza.domain.ReactiveUseCase;
import com.pelreza.presentation.features.documentview.tabs.renderer.resource.DocUserSignRendererStringRes;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.logger.Logger;
import com.pelreza.utils.stringsprovider.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignDocumentViewModel_Factory implements Factory<SignDocumentViewModel> {
  /**
   * Typed only as ReactiveUseCase.RetrieveSingle, so whatever binding the graph supplies for that
   * type is passed on as the first constructor argument.
   */
  public final Provider<ReactiveUseCase.RetrieveSingle> getCurrentUserWithAccountsUseCaseProvider;

  public final Provider<LoginDatabase> loginDatabaseProvider;

  public final Provider<ExceptionsPrinter> exceptionsPrinterProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * This field is a Provider wrapping the SchedulerProvider, even though its name suggests the
   * SchedulerProvider itself; get() unwraps it once per view model.
   */
  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<StringsProvider> stringsProvider;

  public final Provider<DocUserSignRendererStringRes> stringResProvider;

  public SignDocumentViewModel_Factory(
      Provider<ReactiveUseCase.RetrieveSingle> getCurrentUserWithAccountsUseCaseProvider,
      Provider<LoginDatabase> loginDatabaseProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider, Provider<Logger> loggerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<StringsProvider> stringsProvider,
      Provider<DocUserSignRendererStringRes> stringResProvider) {
    this.getCurrentUserWithAccountsUseCaseProvider = getCurrentUserWithAccountsUseCaseProvider;
    this.loginDatabaseProvider = loginDatabaseProvider;
    this.exceptionsPrinterProvider = exceptionsPrinterProvider;
    this.loggerProvider = loggerProvider;
    this.schedulerProvider = schedulerProvider;
    this.stringsProvider = stringsProvider;
    this.stringResProvider = stringResProvider;
  }

  @Override
  public SignDocumentViewModel get() {
    // Each call queries all seven providers in constructor order and builds a fresh view model.
    // Whether a dependency is shared between view models depends on each provider's own scoping,
    // not on this factory.
    return newInstance(getCurrentUserWithAccountsUseCaseProvider.get(), loginDatabaseProvider.get(), exceptionsPrinterProvider.get(), loggerProvider.get(), schedulerProvider.get(), stringsProvider.get(), stringResProvider.get());
  }

  /**
   * Only stores the providers; none of them is queried until get() runs.
   */
  public static SignDocumentViewModel_Factory create(
      Provider<ReactiveUseCase.RetrieveSingle> getCurrentUserWithAccountsUseCaseProvider,
      Provider<LoginDatabase> loginDatabaseProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider, Provider<Logger> loggerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<StringsProvider> stringsProvider,
      Provider<DocUserSignRendererStringRes> stringResProvider) {
    return new SignDocumentViewModel_Factory(getCurrentUserWithAccountsUseCaseProvider, loginDatabaseProvider, exceptionsPrinterProvider, loggerProvider, schedulerProvider, stringsProvider, stringResProvider);
  }

  /**
   * Each of the seven parameters has a distinct type and is passed straight to the constructor in
   * the same order.
   */
  public static SignDocumentViewModel newInstance(
      ReactiveUseCase.RetrieveSingle getCurrentUserWithAccountsUseCase,
      LoginDatabase loginDatabase, ExceptionsPrinter exceptionsPrinter, Logger logger,
      SchedulerProvider schedulerProvider, StringsProvider stringsProvider,
      DocUserSignRendererStringRes stringRes) {
    return new SignDocumentViewModel(getCurrentUserWithAccountsUseCase, loginDatabase, exceptionsPrinter, logger, schedulerProvider, stringsProvider, stringRes);
  }
}
