/*
 * Supplies the participant-types query use case by passing the auth database and a logger to
 * ApplicationModule.provideGetParticipantTypesUseCase. It works like the sibling query factories:
 * get() resolves the providers, then the static method calls the module and checks the result for
 * null.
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
 * not identify this participant-types query.
 */
public final class ApplicationModule_ProvideGetParticipantTypesUseCaseFactory implements Factory<ReactiveUseCase.RetrieveSingle> {
  public final ApplicationModule module;

  public final Provider<AuthDatabase> authDatabaseProvider;

  /**
   * The logger is passed as the module method's second argument.
   */
  public final Provider<Logger> loggerProvider;

  public ApplicationModule_ProvideGetParticipantTypesUseCaseFactory(ApplicationModule module,
      Provider<AuthDatabase> authDatabaseProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.authDatabaseProvider = authDatabaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ReactiveUseCase.RetrieveSingle get() {
    // Providers are resolved on each call, so whatever scoping they have decides whether instances
    // are shared.
    return provideGetParticipantTypesUseCase(module, authDatabaseProvider.get(), loggerProvider.get());
  }

  public static ApplicationModule_ProvideGetParticipantTypesUseCaseFactory create(
      ApplicationModule module, Provider<AuthDatabase> authDatabaseProvider,
      Provider<Logger> loggerProvider) {
    // Builds the factory without resolving anything yet.
    return new ApplicationModule_ProvideGetParticipantTypesUseCaseFactory(module, authDatabaseProvider, loggerProvider);
  }

  public static ReactiveUseCase.RetrieveSingle provideGetParticipantTypesUseCase(ApplicationModule module,
      AuthDatabase authDatabase, Logger logger) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideGetParticipantTypesUseCase(authDatabase, logger));
  }
}
