/*
 * Supplies DeleteSigningUseCase objects on demand from four stored providers: Logger,
 * DocumentInfoRepository, LogoutUseCase and AuthDatabase. The constructor and static create only
 * keep the providers, and get() resolves each and forwards the results to newInstance, the one
 * place that runs the use case constructor. newInstance may also be called directly with
 * ready-made dependencies, bypassing the providers.
 */
package com.pelreza.domain.documentview;

import com.pelreza.data.database.databases.AuthDatabase;
import com.pelreza.data.repository.DocumentInfoRepository;
import com.pelreza.domain.login.LogoutUseCase;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteSigningUseCase_Factory implements Factory<DeleteSigningUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<DocumentInfoRepository> documentInfoRepositoryProvider;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  public final Provider<AuthDatabase> authDatabaseProvider;

  public DeleteSigningUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<AuthDatabase> authDatabaseProvider) {
    this.loggerProvider = loggerProvider;
    this.documentInfoRepositoryProvider = documentInfoRepositoryProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.authDatabaseProvider = authDatabaseProvider;
  }

  @Override
  public DeleteSigningUseCase get() {
    // Providers are asked on every call, left to right, so a provider that throws stops
    // construction before the later ones are queried.
    return newInstance(loggerProvider.get(), documentInfoRepositoryProvider.get(), logoutUseCaseProvider.get(), authDatabaseProvider.get());
  }

  public static DeleteSigningUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<AuthDatabase> authDatabaseProvider) {
    return new DeleteSigningUseCase_Factory(loggerProvider, documentInfoRepositoryProvider, logoutUseCaseProvider, authDatabaseProvider);
  }

  public static DeleteSigningUseCase newInstance(Logger logger,
      DocumentInfoRepository documentInfoRepository, LogoutUseCase logoutUseCase,
      AuthDatabase authDatabase) {
    // Any change to the use case constructor's parameters must be mirrored here, in get(), and in
    // the fields and create.
    return new DeleteSigningUseCase(logger, documentInfoRepository, logoutUseCase, authDatabase);
  }
}
