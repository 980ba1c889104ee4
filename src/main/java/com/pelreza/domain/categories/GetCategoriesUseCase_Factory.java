/*
 * Supplies GetCategoriesUseCase instances from providers of Logger, CategoriesRepository and
 * ExceptionsPrinter. create and the constructor only capture those providers. get resolves them
 * lazily, in declaration order, and delegates to newInstance to call the use case constructor.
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
public final class GetCategoriesUseCase_Factory implements Factory<GetCategoriesUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<CategoriesRepository> categoriesRepositoryProvider;

  // Third dependency; like the other two, it is fetched fresh from its provider on every get
  // rather than being cached here.
  public final Provider<ExceptionsPrinter> exceptionsPrinterProvider;

  public GetCategoriesUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider) {
    this.loggerProvider = loggerProvider;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.exceptionsPrinterProvider = exceptionsPrinterProvider;
  }

  @Override
  public GetCategoriesUseCase get() {
    // A new GetCategoriesUseCase results from each call, since this factory does not keep the
    // instance it returns.
    return newInstance(loggerProvider.get(), categoriesRepositoryProvider.get(), exceptionsPrinterProvider.get());
  }

  public static GetCategoriesUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider) {
    return new GetCategoriesUseCase_Factory(loggerProvider, categoriesRepositoryProvider, exceptionsPrinterProvider);
  }

  // The parameter order (logger, repository, printer) must stay aligned with the use case
  // constructor.
  public static GetCategoriesUseCase newInstance(Logger logger,
      CategoriesRepository categoriesRepository, ExceptionsPrinter exceptionsPrinter) {
    return new GetCategoriesUseCase(logger, categoriesRepository, exceptionsPrinter);
  }
}
