/*
 * Builds DeleteSigningForAllUseCase objects from four providers: a Logger, a
 * DocumentInfoRepository, a LogoutUseCase and an AuthDatabase. Its dependency list and
 * construction path match DeleteSigningUseCase_Factory, differing only in the type produced. On
 * each get() the four providers are resolved in that order and passed to newInstance, which calls
 * the use case constructor; nothing is cached.
 */
package com.pelreza.domain.documentview;

import com.pelreza.data.database.databases.AuthDatabase;
import com.pelreza.data.repository.DocumentInfoRepository;
import com.pelreza.domain.login.LogoutUseCase;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteSigningForAllUseCase_Factory implements Factory<DeleteSigningForAllUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<DocumentInfoRepository> documentInfoRepositoryProvider;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * The AuthDatabase is obtained through a provider like the other dependencies, so it is not
   * requested when the factory itself is created.
   */
  public final Provider<AuthDatabase> authDatabaseProvider;

  public DeleteSigningForAllUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<AuthDatabase> authDatabaseProvider) {
    this.loggerProvider = loggerProvider;
    this.documentInfoRepositoryProvider = documentInfoRepositoryProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.authDatabaseProvider = authDatabaseProvider;
  }

  @Override
  public DeleteSigningForAllUseCase get() {
    // Argument order must follow newInstance's parameters; since the four types differ, a mismatch
    // is a compile error.
    return newInstance(loggerProvider.get(), documentInfoRepositoryProvider.get(), logoutUseCaseProvider.get(), authDatabaseProvider.get());
  }

  public static DeleteSigningForAllUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<AuthDatabase> authDatabaseProvider) {
    return new DeleteSigningForAllUseCase_Factory(loggerProvider, documentInfoRepositoryProvider, logoutUseCaseProvider, authDatabaseProvider);
  }

  public static DeleteSigningForAllUseCase newInstance(Logger logger,
      DocumentInfoRepository documentInfoRepository, LogoutUseCase logoutUseCase,
      AuthDatabase authDatabase) {
    return new DeleteSigningForAllUseCase(logger, documentInfoRepository, logoutUseCase, authDatabase);
  }
}
