/*
 * Creates the current-user-with-accounts query use case by calling
 * ApplicationModule.provideGetCurrentUserWithAccountsUseCase with the auth database and a logger.
 * It takes the same two inputs as the plain current-user factory, so the module method it calls is
 * the only difference between the two.
 */
package com.pelreza.app;

import com.pelreza.data.database.databases.AuthDatabase;
import com.pelreza.domain.ReactiveUseCase;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Shares the ReactiveUseCase.RetrieveSingle type with the other use-case factories, so the type
 * alone does not identify this current-user-with-accounts query.
 */
public final class ApplicationModule_ProvideGetCurrentUserWithAccountsUseCaseFactory implements Factory<ReactiveUseCase.RetrieveSingle> {
  public final ApplicationModule module;

  public final Provider<AuthDatabase> authDatabaseProvider;

  public final Provider<Logger> loggerProvider;

  public ApplicationModule_ProvideGetCurrentUserWithAccountsUseCaseFactory(
      ApplicationModule module, Provider<AuthDatabase> authDatabaseProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.authDatabaseProvider = authDatabaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ReactiveUseCase.RetrieveSingle get() {
    // Both providers are resolved afresh on each call before the factory delegates.
    return provideGetCurrentUserWithAccountsUseCase(module, authDatabaseProvider.get(), loggerProvider.get());
  }

  public static ApplicationModule_ProvideGetCurrentUserWithAccountsUseCaseFactory create(
      ApplicationModule module, Provider<AuthDatabase> authDatabaseProvider,
      Provider<Logger> loggerProvider) {
    // create does no resolution; it only captures the module and the two providers for later get()
    // calls.
    return new ApplicationModule_ProvideGetCurrentUserWithAccountsUseCaseFactory(module, authDatabaseProvider, loggerProvider);
  }

  public static ReactiveUseCase.RetrieveSingle provideGetCurrentUserWithAccountsUseCase(ApplicationModule module,
      AuthDatabase authDatabase, Logger logger) {
    // A null from the module ends in a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.provideGetCurrentUserWithAccountsUseCase(authDatabase, logger));
  }
}
