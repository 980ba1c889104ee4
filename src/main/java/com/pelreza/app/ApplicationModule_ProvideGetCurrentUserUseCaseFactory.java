/*
 * Produces the current-user query use case by passing the auth database and a logger to
 * ApplicationModule.provideGetCurrentUserUseCase. Every get() fetches both dependencies from their
 * providers and delegates to the static method. The factory holds no use case it has already
 * built.
 */
package com.pelreza.app;

import com.pelreza.data.database.databases.AuthDatabase;
import com.pelreza.domain.ReactiveUseCase;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the same ReactiveUseCase.RetrieveSingle type as the other use-case factories, so the
 * type alone does not identify this current-user query.
 */
public final class ApplicationModule_ProvideGetCurrentUserUseCaseFactory implements Factory<ReactiveUseCase.RetrieveSingle> {
  /**
   * The module instance is shared by all calls and supplies the actual construction logic.
   */
  public final ApplicationModule module;

  public final Provider<AuthDatabase> authDatabaseProvider;

  public final Provider<Logger> loggerProvider;

  public ApplicationModule_ProvideGetCurrentUserUseCaseFactory(ApplicationModule module,
      Provider<AuthDatabase> authDatabaseProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.authDatabaseProvider = authDatabaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ReactiveUseCase.RetrieveSingle get() {
    // The providers are resolved inside get(), so a different database instance can reach the
    // module on each call unless the providers themselves return one instance.
    return provideGetCurrentUserUseCase(module, authDatabaseProvider.get(), loggerProvider.get());
  }

  public static ApplicationModule_ProvideGetCurrentUserUseCaseFactory create(
      ApplicationModule module, Provider<AuthDatabase> authDatabaseProvider,
      Provider<Logger> loggerProvider) {
    return new ApplicationModule_ProvideGetCurrentUserUseCaseFactory(module, authDatabaseProvider, loggerProvider);
  }

  public static ReactiveUseCase.RetrieveSingle provideGetCurrentUserUseCase(ApplicationModule module,
      AuthDatabase authDatabase, Logger logger) {
    // Rejects a null use case from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideGetCurrentUserUseCase(authDatabase, logger));
  }
}
