/*
 * Provides the invite query use case by handing the auth database and a logger to
 * ApplicationModule.provideGetInviteUseCase. get() pulls each dependency from its provider and
 * routes the call through the static method. Callers that hold the dependencies can also use that
 * method directly.
 */
package com.pelreza.app;

import com.pelreza.data.database.databases.AuthDatabase;
import com.pelreza.domain.ReactiveUseCase;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Shares the ReactiveUseCase.RetrieveSingle type with sibling factories, so the type alone does
 * not identify this invite query.
 */
public final class ApplicationModule_ProvideGetInviteUseCaseFactory implements Factory<ReactiveUseCase.RetrieveSingle> {
  public final ApplicationModule module;

  /**
   * Source of the database the invite query is built on; its get() runs on every factory get().
   */
  public final Provider<AuthDatabase> authDatabaseProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Stores its arguments unchanged; the providers are not checked for null at this point.
   */
  public ApplicationModule_ProvideGetInviteUseCaseFactory(ApplicationModule module,
      Provider<AuthDatabase> authDatabaseProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.authDatabaseProvider = authDatabaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ReactiveUseCase.RetrieveSingle get() {
    return provideGetInviteUseCase(module, authDatabaseProvider.get(), loggerProvider.get());
  }

  public static ApplicationModule_ProvideGetInviteUseCaseFactory create(ApplicationModule module,
      Provider<AuthDatabase> authDatabaseProvider, Provider<Logger> loggerProvider) {
    return new ApplicationModule_ProvideGetInviteUseCaseFactory(module, authDatabaseProvider, loggerProvider);
  }

  public static ReactiveUseCase.RetrieveSingle provideGetInviteUseCase(ApplicationModule module,
      AuthDatabase authDatabase, Logger logger) {
    // The non-null check means a module that returns null fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideGetInviteUseCase(authDatabase, logger));
  }
}
