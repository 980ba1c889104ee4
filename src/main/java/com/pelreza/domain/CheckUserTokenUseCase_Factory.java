/*
 * Builds CheckUserTokenUseCase objects for a Dagger graph from two Providers, one for AuthDatabase
 * and one for Logger. The constructor and create only store the providers, and nothing is resolved
 * until get. At that point get pulls one value from each provider and passes them to newInstance.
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
public final class CheckUserTokenUseCase_Factory implements Factory<CheckUserTokenUseCase> {
  public final Provider<AuthDatabase> authDatabaseProvider;

  public final Provider<Logger> loggerProvider;

  public CheckUserTokenUseCase_Factory(Provider<AuthDatabase> authDatabaseProvider,
      Provider<Logger> loggerProvider) {
    this.authDatabaseProvider = authDatabaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CheckUserTokenUseCase get() {
    // Each call builds a new use case. The database provider is asked before the logger, because
    // Java evaluates arguments left to right.
    return newInstance(authDatabaseProvider.get(), loggerProvider.get());
  }

  public static CheckUserTokenUseCase_Factory create(Provider<AuthDatabase> authDatabaseProvider,
      Provider<Logger> loggerProvider) {
    return new CheckUserTokenUseCase_Factory(authDatabaseProvider, loggerProvider);
  }

  public static CheckUserTokenUseCase newInstance(AuthDatabase authDatabase, Logger logger) {
    return new CheckUserTokenUseCase(authDatabase, logger);
  }
}
