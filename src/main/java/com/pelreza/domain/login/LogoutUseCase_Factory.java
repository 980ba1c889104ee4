/*
 * Builds LogoutUseCase objects for Dagger from five providers: a logger, user and categories
 * repositories, an exceptions printer and an Android Context. Providers are stored as given and
 * resolved only inside get, which passes their values to newInstance in constructor order.
 */
package com.pelreza.domain.login;

import android.content.Context;

import com.pelreza.data.repository.CategoriesRepository;
import com.pelreza.data.repository.UserRepository;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  /**
   * Field order mirrors the parameter order of the use case constructor, and each field is final
   * and set once in the constructor.
   */
  public final Provider<Logger> loggerProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<CategoriesRepository> categoriesRepositoryProvider;

  public final Provider<ExceptionsPrinter> exceptionsPrinterProvider;

  public final Provider<Context> contextProvider;

  public LogoutUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider, Provider<Context> contextProvider) {
    this.loggerProvider = loggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.exceptionsPrinterProvider = exceptionsPrinterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LogoutUseCase get() {
    // The Context provider is asked last, after the other four; if a provider throws, construction
    // stops before the use case exists.
    return newInstance(loggerProvider.get(), userRepositoryProvider.get(), categoriesRepositoryProvider.get(), exceptionsPrinterProvider.get(), contextProvider.get());
  }

  /**
   * Does the same as calling the constructor, returning a new factory around the given providers.
   */
  public static LogoutUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider, Provider<Context> contextProvider) {
    return new LogoutUseCase_Factory(loggerProvider, userRepositoryProvider, categoriesRepositoryProvider, exceptionsPrinterProvider, contextProvider);
  }

  /**
   * Lets a caller build the use case from plain values without providers, and each call creates a
   * new LogoutUseCase.
   */
  public static LogoutUseCase newInstance(Logger logger, UserRepository userRepository,
      CategoriesRepository categoriesRepository, ExceptionsPrinter exceptionsPrinter,
      Context context) {
    return new LogoutUseCase(logger, userRepository, categoriesRepository, exceptionsPrinter, context);
  }
}
