/*
 * Creates GetCurrentUserUseCase for Dagger from an AuthDatabase provider and a Logger provider.
 * The constructor and create are equivalent ways to obtain the factory, and get resolves both
 * dependencies on demand.
 */
package com.pelreza.domain;

import com.pelreza.data.database.databases.AuthDatabase;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCurrentUserUseCase_Factory implements Factory<GetCurrentUserUseCase> {
  public final Provider<AuthDatabase> authDatabaseProvider;

  public final Provider<Logger> loggerProvider;

  // Stores the providers without checking them, so a null provider surfaces only as a
  // NullPointerException on the first get.
  public GetCurrentUserUseCase_Factory(Provider<AuthDatabase> authDatabaseProvider,
      Provider<Logger> loggerProvider) {
    this.authDatabaseProvider = authDatabaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetCurrentUserUseCase get() {
    return newInstance(authDatabaseProvider.get(), loggerProvider.get());
  }

  public static GetCurrentUserUseCase_Factory create(Provider<AuthDatabase> authDatabaseProvider,
      Provider<Logger> loggerProvider) {
    return new GetCurrentUserUseCase_Factory(authDatabaseProvider, loggerProvider);
  }

  // The argument order here must match the use case constructor: database first, then logger.
  public static GetCurrentUserUseCase newInstance(AuthDatabase authDatabase, Logger logger) {
    return new GetCurrentUserUseCase(authDatabase, logger);
  }
}
