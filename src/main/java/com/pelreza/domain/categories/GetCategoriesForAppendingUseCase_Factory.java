/*
 * Assembles GetCategoriesForAppendingUseCase from three providers: Logger, CategoriesRepository
 * and ExceptionsPrinter. The factory keeps the providers unresolved until get runs. get fetches
 * one value from each, in that order, and passes them to newInstance, whose parameter order
 * mirrors the use case constructor.
 */
package com.pelreza.domain.categories;

import com.pelreza.data.repository.CategoriesRepository;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCategoriesForAppendingUseCase_Factory implements Factory<GetCategoriesForAppendingUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<CategoriesRepository> categoriesRepositoryProvider;

  public final Provider<ExceptionsPrinter> exceptionsPrinterProvider;

  // No null checks are made here, so a missing provider shows up only when get dereferences it.
  public GetCategoriesForAppendingUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider) {
    this.loggerProvider = loggerProvider;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.exceptionsPrinterProvider = exceptionsPrinterProvider;
  }

  @Override
  public GetCategoriesForAppendingUseCase get() {
    // Each call resolves all three providers (logger, then repository, then printer) and builds a
    // new use case.
    return newInstance(loggerProvider.get(), categoriesRepositoryProvider.get(), exceptionsPrinterProvider.get());
  }

  public static GetCategoriesForAppendingUseCase_Factory create(
      Provider<Logger> loggerProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider) {
    return new GetCategoriesForAppendingUseCase_Factory(loggerProvider, categoriesRepositoryProvider, exceptionsPrinterProvider);
  }

  // Direct construction path for callers that hold the three dependencies themselves.
  public static GetCategoriesForAppendingUseCase newInstance(Logger logger,
      CategoriesRepository categoriesRepository, ExceptionsPrinter exceptionsPrinter) {
    return new GetCategoriesForAppendingUseCase(logger, categoriesRepository, exceptionsPrinter);
  }
}
