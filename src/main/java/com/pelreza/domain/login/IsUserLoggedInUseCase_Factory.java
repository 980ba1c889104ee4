/*
 * Builds IsUserLoggedInUseCase objects for Dagger dependency injection from four providers: a
 * logger, user and categories repositories, and a background handler. The constructor and create
 * only store the providers and call none of them. When get runs, it asks each provider for a value
 * in parameter order and hands the values to newInstance, which calls the use case constructor.
 */
package com.pelreza.domain.login;

import com.pelreza.app.ApplicationBackgroundHandler;
import com.pelreza.data.repository.CategoriesRepository;
import com.pelreza.data.repository.UserRepository;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsUserLoggedInUseCase_Factory implements Factory<IsUserLoggedInUseCase> {
  /**
   * The four provider fields are read only by get, and their order matches the parameter order of
   * the use case constructor.
   */
  public final Provider<Logger> loggerProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<CategoriesRepository> categoriesRepositoryProvider;

  public final Provider<ApplicationBackgroundHandler> applicationBackgroundHandlerProvider;

  public IsUserLoggedInUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<ApplicationBackgroundHandler> applicationBackgroundHandlerProvider) {
    this.loggerProvider = loggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.applicationBackgroundHandlerProvider = applicationBackgroundHandlerProvider;
  }

  @Override
  public IsUserLoggedInUseCase get() {
    // Java evaluates arguments left to right, so the logger, user repository, categories
    // repository and background handler providers are called in that order, and each call to get
    // builds a new use case.
    return newInstance(loggerProvider.get(), userRepositoryProvider.get(), categoriesRepositoryProvider.get(), applicationBackgroundHandlerProvider.get());
  }

  /**
   * Static twin of the constructor that returns a factory holding the same four providers.
   */
  public static IsUserLoggedInUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<ApplicationBackgroundHandler> applicationBackgroundHandlerProvider) {
    return new IsUserLoggedInUseCase_Factory(loggerProvider, userRepositoryProvider, categoriesRepositoryProvider, applicationBackgroundHandlerProvider);
  }

  /**
   * Builds the use case directly from ready values without providers, and get also goes through
   * here.
   */
  public static IsUserLoggedInUseCase newInstance(Logger logger, UserRepository userRepository,
      CategoriesRepository categoriesRepository,
      ApplicationBackgroundHandler applicationBackgroundHandler) {
    return new IsUserLoggedInUseCase(logger, userRepository, categoriesRepository, applicationBackgroundHandler);
  }
}
