/*
 * Supplies Dagger with the completable operation that ApplicationModule builds from the auth
 * database, the signature-levels repository and a logger. get() resolves the three providers and
 * passes them, with the module, to the static provider method, which calls the module and rejects
 * a null result. Nothing is cached here, so each get() asks the module again.
 */
package com.pelreza.app;

import com.pelreza.data.database.databases.AuthDatabase;
import com.pelreza.data.repository.SignatureLevelsRepository;
import com.pelreza.domain.ReactiveUseCase;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideClearDatabaseUseCaseFactory implements Factory<ReactiveUseCase.RequestCompletableOperation> {
  /**
   * Held so that the static method is called with the same module instance on every get().
   */
  public final ApplicationModule module;

  public final Provider<AuthDatabase> authDatabaseProvider;

  public final Provider<SignatureLevelsRepository> signatureLevelsRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public ApplicationModule_ProvideClearDatabaseUseCaseFactory(ApplicationModule module,
      Provider<AuthDatabase> authDatabaseProvider,
      Provider<SignatureLevelsRepository> signatureLevelsRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.authDatabaseProvider = authDatabaseProvider;
    this.signatureLevelsRepositoryProvider = signatureLevelsRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ReactiveUseCase.RequestCompletableOperation get() {
    return provideClearDatabaseUseCase(module, authDatabaseProvider.get(), signatureLevelsRepositoryProvider.get(), loggerProvider.get());
  }

  public static ApplicationModule_ProvideClearDatabaseUseCaseFactory create(ApplicationModule module,
      Provider<AuthDatabase> authDatabaseProvider,
      Provider<SignatureLevelsRepository> signatureLevelsRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new ApplicationModule_ProvideClearDatabaseUseCaseFactory(module, authDatabaseProvider, signatureLevelsRepositoryProvider, loggerProvider);
  }

  public static ReactiveUseCase.RequestCompletableOperation provideClearDatabaseUseCase(ApplicationModule module,
      AuthDatabase authDatabase, SignatureLevelsRepository signatureLevelsRepository, Logger logger) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null. A broken
    // provider method therefore fails at injection, not later when the operation runs.
    return Preconditions.checkNotNullFromProvides(module.provideClearDatabaseUseCase(authDatabase, signatureLevelsRepository, logger));
  }
}
