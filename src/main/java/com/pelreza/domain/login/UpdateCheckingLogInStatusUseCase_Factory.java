/*
 * Builds UpdateCheckingLogInStatusUseCase objects for Dagger from a logger provider and a user
 * repository provider, the same pair that the refresh account factory takes.
 */
package com.pelreza.domain.login;

import com.pelreza.data.repository.UserRepository;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCheckingLogInStatusUseCase_Factory implements Factory<UpdateCheckingLogInStatusUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public UpdateCheckingLogInStatusUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateCheckingLogInStatusUseCase get() {
    // Both providers are called here rather than at construction, so a dependency is looked up
    // only when a use case is requested.
    return newInstance(loggerProvider.get(), userRepositoryProvider.get());
  }

  public static UpdateCheckingLogInStatusUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UpdateCheckingLogInStatusUseCase_Factory(loggerProvider, userRepositoryProvider);
  }

  /**
   * Builds the use case from values already in hand; get reaches the constructor only through
   * here.
   */
  public static UpdateCheckingLogInStatusUseCase newInstance(Logger logger,
      UserRepository userRepository) {
    return new UpdateCheckingLogInStatusUseCase(logger, userRepository);
  }
}
