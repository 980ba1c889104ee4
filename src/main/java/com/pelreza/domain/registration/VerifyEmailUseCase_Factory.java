/*
 * Builds VerifyEmailUseCase objects for Dagger from providers of a logger, a registration
 * repository and the auth database, the same three dependency types as the resend email factory.
 * The providers are stored untouched and resolved in get.
 */
package com.pelreza.domain.registration;

import com.pelreza.data.database.databases.AuthDatabase;
import com.pelreza.data.repository.RegistrationRepository;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyEmailUseCase_Factory implements Factory<VerifyEmailUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<RegistrationRepository> registrationRepositoryProvider;

  public final Provider<AuthDatabase> authDatabaseProvider;

  public VerifyEmailUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<AuthDatabase> authDatabaseProvider) {
    this.loggerProvider = loggerProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.authDatabaseProvider = authDatabaseProvider;
  }

  @Override
  public VerifyEmailUseCase get() {
    // The logger, repository and database providers are called in that order, and each call
    // produces a separate use case.
    return newInstance(loggerProvider.get(), registrationRepositoryProvider.get(), authDatabaseProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static VerifyEmailUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<AuthDatabase> authDatabaseProvider) {
    return new VerifyEmailUseCase_Factory(loggerProvider, registrationRepositoryProvider, authDatabaseProvider);
  }

  /**
   * Builds the use case from plain values without providers.
   */
  public static VerifyEmailUseCase newInstance(Logger logger,
      RegistrationRepository registrationRepository, AuthDatabase authDatabase) {
    return new VerifyEmailUseCase(logger, registrationRepository, authDatabase);
  }
}
