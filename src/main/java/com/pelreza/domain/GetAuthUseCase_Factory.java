/*
 * Supplies GetAuthUseCase instances to Dagger by holding providers for AuthDatabase and Logger and
 * resolving them only when get runs.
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
public final class GetAuthUseCase_Factory implements Factory<GetAuthUseCase> {
  public final Provider<AuthDatabase> authDatabaseProvider;

  public final Provider<Logger> loggerProvider;

  public GetAuthUseCase_Factory(Provider<AuthDatabase> authDatabaseProvider,
      Provider<Logger> loggerProvider) {
    this.authDatabaseProvider = authDatabaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetAuthUseCase get() {
    // Every get asks both providers again and constructs a fresh use case, so whether the database
    // and logger are shared depends on what those providers return.
    return newInstance(authDatabaseProvider.get(), loggerProvider.get());
  }

  public static GetAuthUseCase_Factory create(Provider<AuthDatabase> authDatabaseProvider,
      Provider<Logger> loggerProvider) {
    return new GetAuthUseCase_Factory(authDatabaseProvider, loggerProvider);
  }

  // Lets callers that already hold the two dependencies build the use case directly, without going
  // through providers.
  public static GetAuthUseCase newInstance(AuthDatabase authDatabase, Logger logger) {
    return new GetAuthUseCase(authDatabase, logger);
  }
}
