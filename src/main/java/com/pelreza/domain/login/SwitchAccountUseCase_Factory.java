/*
 * Builds SwitchAccountUseCase objects for Dagger from providers of a logger, a user repository and
 * a categories repository. The providers are stored unchanged and called only inside get, and
 * newInstance passes the resulting values to the use case constructor.
 */
package com.pelreza.domain.login;

import com.pelreza.data.repository.CategoriesRepository;
import com.pelreza.data.repository.UserRepository;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchAccountUseCase_Factory implements Factory<SwitchAccountUseCase> {
  /**
   * These are the same three dependencies that the SwitchAccountUseCase constructor takes, in the
   * same order.
   */
  public final Provider<Logger> loggerProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<CategoriesRepository> categoriesRepositoryProvider;

  public SwitchAccountUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
  }

  @Override
  public SwitchAccountUseCase get() {
    // The three providers are called in logger, user repository, categories repository order, and
    // each get call yields a new use case.
    return newInstance(loggerProvider.get(), userRepositoryProvider.get(), categoriesRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static SwitchAccountUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider) {
    return new SwitchAccountUseCase_Factory(loggerProvider, userRepositoryProvider, categoriesRepositoryProvider);
  }

  /**
   * Builds the use case from resolved values without any providers.
   */
  public static SwitchAccountUseCase newInstance(Logger logger, UserRepository userRepository,
      CategoriesRepository categoriesRepository) {
    return new SwitchAccountUseCase(logger, userRepository, categoriesRepository);
  }
}
