/*
 * Builds ResendEmailUseCase objects for Dagger from providers of a logger, a registration
 * repository and the auth database. get resolves all three at call time and forwards them in that
 * order through newInstance.
 */
package com.pelreza.domain.registration;

import com.pelreza.data.database.databases.AuthDatabase;
import com.pelreza.data.repository.RegistrationRepository;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResendEmailUseCase_Factory implements Factory<ResendEmailUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<RegistrationRepository> registrationRepositoryProvider;

  /**
   * The third dependency has the same AuthDatabase type that the verify email and device
   * registration factories take.
   */
  public final Provider<AuthDatabase> authDatabaseProvider;

  public ResendEmailUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<AuthDatabase> authDatabaseProvider) {
    this.loggerProvider = loggerProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.authDatabaseProvider = authDatabaseProvider;
  }

  @Override
  public ResendEmailUseCase get() {
    // The three providers are called left to right, and if any of them throws, no use case is
    // built.
    return newInstance(loggerProvider.get(), registrationRepositoryProvider.get(), authDatabaseProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ResendEmailUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<AuthDatabase> authDatabaseProvider) {
    return new ResendEmailUseCase_Factory(loggerProvider, registrationRepositoryProvider, authDatabaseProvider);
  }

  /**
   * Builds the use case from resolved values, and get goes through here.
   */
  public static ResendEmailUseCase newInstance(Logger logger,
      RegistrationRepository registrationRepository, AuthDatabase authDatabase) {
    return new ResendEmailUseCase(logger, registrationRepository, authDatabase);
  }
}
