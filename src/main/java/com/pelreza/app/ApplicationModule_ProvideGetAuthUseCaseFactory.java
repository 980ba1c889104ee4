/*
 * Builds the auth lookup use case for Dagger by handing the auth database and a logger to
 * ApplicationModule.provideGetAuthUseCase. get() resolves both providers on each call and
 * delegates to the static method. Callers that already hold the dependencies can use that static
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
 * Several factories here return ReactiveUseCase.RetrieveSingle, so the type alone does not tell
 * which query a consumer receives; this one is the auth lookup.
 */
public final class ApplicationModule_ProvideGetAuthUseCaseFactory implements Factory<ReactiveUseCase.RetrieveSingle> {
  public final ApplicationModule module;

  public final Provider<AuthDatabase> authDatabaseProvider;

  public final Provider<Logger> loggerProvider;

  public ApplicationModule_ProvideGetAuthUseCaseFactory(ApplicationModule module,
      Provider<AuthDatabase> authDatabaseProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.authDatabaseProvider = authDatabaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ReactiveUseCase.RetrieveSingle get() {
    // The database comes first and the logger second, matching the order of the module method's
    // parameters.
    return provideGetAuthUseCase(module, authDatabaseProvider.get(), loggerProvider.get());
  }

  /**
   * create only stores the providers; nothing is resolved until get() is called.
   */
  public static ApplicationModule_ProvideGetAuthUseCaseFactory create(ApplicationModule module,
      Provider<AuthDatabase> authDatabaseProvider, Provider<Logger> loggerProvider) {
    return new ApplicationModule_ProvideGetAuthUseCaseFactory(module, authDatabaseProvider, loggerProvider);
  }

  public static ReactiveUseCase.RetrieveSingle provideGetAuthUseCase(ApplicationModule module,
      AuthDatabase authDatabase, Logger logger) {
    // A null result from the module stops here with a NullPointerException and never reaches the
    // class being injected.
    return Preconditions.checkNotNullFromProvides(module.provideGetAuthUseCase(authDatabase, logger));
  }
}
