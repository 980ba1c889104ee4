/*
 * Makes UpdateCategoriesUseCase objects from three providers, for Logger, CategoriesRepository and
 * ExceptionsPrinter. The constructor and create store them untouched. get resolves each once per
 * call and passes the results to newInstance in the order the use case constructor expects.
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
public final class UpdateCategoriesUseCase_Factory implements Factory<UpdateCategoriesUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<CategoriesRepository> categoriesRepositoryProvider;

  // Held like the other providers and not resolved until get runs.
  public final Provider<ExceptionsPrinter> exceptionsPrinterProvider;

  public UpdateCategoriesUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider) {
    this.loggerProvider = loggerProvider;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.exceptionsPrinterProvider = exceptionsPrinterProvider;
  }

  @Override
  public UpdateCategoriesUseCase get() {
    // The three provider lookups happen left to right (logger, repository, printer), and a fresh
    // use case comes back each time.
    return newInstance(loggerProvider.get(), categoriesRepositoryProvider.get(), exceptionsPrinterProvider.get());
  }

  public static UpdateCategoriesUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider) {
    return new UpdateCategoriesUseCase_Factory(loggerProvider, categoriesRepositoryProvider, exceptionsPrinterProvider);
  }

  // Static path for building the use case from dependencies that are already resolved, bypassing
  // the providers; the parameter order follows the use case constructor.
  public static UpdateCategoriesUseCase newInstance(Logger logger,
      CategoriesRepository categoriesRepository, ExceptionsPrinter exceptionsPrinter) {
    return new UpdateCategoriesUseCase(logger, categoriesRepository, exceptionsPrinter);
  }
}
