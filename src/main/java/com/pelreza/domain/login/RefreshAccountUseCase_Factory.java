/*
 * Builds RefreshAccountUseCase objects for Dagger from a logger provider and a user repository
 * provider, and resolves both only when get is called.
 */
package com.pelreza.domain.login;

import com.pelreza.data.repository.UserRepository;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshAccountUseCase_Factory implements Factory<RefreshAccountUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public RefreshAccountUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RefreshAccountUseCase get() {
    // The logger provider is queried before the user repository provider, and every get returns a
    // new use case.
    return newInstance(loggerProvider.get(), userRepositoryProvider.get());
  }

  public static RefreshAccountUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RefreshAccountUseCase_Factory(loggerProvider, userRepositoryProvider);
  }

  /**
   * Builds the use case from ready values, which get also relies on.
   */
  public static RefreshAccountUseCase newInstance(Logger logger, UserRepository userRepository) {
    return new RefreshAccountUseCase(logger, userRepository);
  }
}
