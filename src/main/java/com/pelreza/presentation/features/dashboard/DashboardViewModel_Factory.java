/*
 * Builds DashboardViewModel objects from seven providers: two RetrieveSingle use cases (dashboard
 * data and current user), a completable database-clearing use case, the account-refresh use case,
 * an exception printer, a strings provider and a logger. The constructor and create() only store
 * the providers. get() resolves each one once per call and passes the values to newInstance, which
 * forwards them in the same order to the view-model constructor.
 */
package com.pelreza.presentation.features.dashboard;

import com.pelreza.domain.ReactiveUseCase;
import com.pelreza.domain.login.RefreshAccountUseCase;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.logger.Logger;
import com.pelreza.utils.stringsprovider.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  /**
   * This field and getCurrentUserUseCaseProvider share the type
   * Provider<ReactiveUseCase.RetrieveSingle>. Swapping them in the constructor, create() or get()
   * still compiles, but it hands the view model the wrong use case, so keep their positions
   * matched.
   */
  public final Provider<ReactiveUseCase.RetrieveSingle> getDashboardDataUseCaseProvider;

  public final Provider<ReactiveUseCase.RequestCompletableOperation> clearDatabaseUseCaseProvider;

  public final Provider<ReactiveUseCase.RetrieveSingle> getCurrentUserUseCaseProvider;

  public final Provider<RefreshAccountUseCase> refreshAccountUseCaseProvider;

  public final Provider<ExceptionsPrinter> exceptionsPrinterProvider;

  public final Provider<StringsProvider> stringsProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Only stores the providers; nothing is resolved or checked for null until get() runs.
   */
  public DashboardViewModel_Factory(
      Provider<ReactiveUseCase.RetrieveSingle> getDashboardDataUseCaseProvider,
      Provider<ReactiveUseCase.RequestCompletableOperation> clearDatabaseUseCaseProvider,
      Provider<ReactiveUseCase.RetrieveSingle> getCurrentUserUseCaseProvider,
      Provider<RefreshAccountUseCase> refreshAccountUseCaseProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider,
      Provider<StringsProvider> stringsProvider, Provider<Logger> loggerProvider) {
    this.getDashboardDataUseCaseProvider = getDashboardDataUseCaseProvider;
    this.clearDatabaseUseCaseProvider = clearDatabaseUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.refreshAccountUseCaseProvider = refreshAccountUseCaseProvider;
    this.exceptionsPrinterProvider = exceptionsPrinterProvider;
    this.stringsProvider = stringsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Argument order is the only thing keeping the dashboard-data use case first and the
    // current-user use case third, since their types are the same. Each get() resolves all seven
    // providers again.
    return newInstance(getDashboardDataUseCaseProvider.get(), clearDatabaseUseCaseProvider.get(), getCurrentUserUseCaseProvider.get(), refreshAccountUseCaseProvider.get(), exceptionsPrinterProvider.get(), stringsProvider.get(), loggerProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<ReactiveUseCase.RetrieveSingle> getDashboardDataUseCaseProvider,
      Provider<ReactiveUseCase.RequestCompletableOperation> clearDatabaseUseCaseProvider,
      Provider<ReactiveUseCase.RetrieveSingle> getCurrentUserUseCaseProvider,
      Provider<RefreshAccountUseCase> refreshAccountUseCaseProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider,
      Provider<StringsProvider> stringsProvider, Provider<Logger> loggerProvider) {
    return new DashboardViewModel_Factory(getDashboardDataUseCaseProvider, clearDatabaseUseCaseProvider, getCurrentUserUseCaseProvider, refreshAccountUseCaseProvider, exceptionsPrinterProvider, stringsProvider, loggerProvider);
  }

  /**
   * Builds the view model straight from already-resolved objects, in the same order as get().
   * Positions one and three take the same type, so the caller must keep them apart.
   */
  public static DashboardViewModel newInstance(
      ReactiveUseCase.RetrieveSingle getDashboardDataUseCase,
      ReactiveUseCase.RequestCompletableOperation clearDatabaseUseCase,
      ReactiveUseCase.RetrieveSingle getCurrentUserUseCase,
      RefreshAccountUseCase refreshAccountUseCase, ExceptionsPrinter exceptionsPrinter,
      StringsProvider stringsProvider, Logger logger) {
    return new DashboardViewModel(getDashboardDataUseCase, clearDatabaseUseCase, getCurrentUserUseCase, refreshAccountUseCase, exceptionsPrinter, stringsProvider, logger);
  }
}
