/*
 * Builds DownloadFileUseCase objects for injection from providers of a Logger, a
 * DocumentInfoRepository and an AuthDatabase. get() resolves the three providers in that order and
 * passes them to newInstance, so each call produces a new use case.
 */
package com.pelreza.domain.documentview;

import com.pelreza.data.database.databases.AuthDatabase;
import com.pelreza.data.repository.DocumentInfoRepository;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadFileUseCase_Factory implements Factory<DownloadFileUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<DocumentInfoRepository> documentInfoRepositoryProvider;

  /**
   * Held as a provider and resolved only inside get(), so building the factory does not require
   * the database to be obtainable yet.
   */
  public final Provider<AuthDatabase> authDatabaseProvider;

  public DownloadFileUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider,
      Provider<AuthDatabase> authDatabaseProvider) {
    this.loggerProvider = loggerProvider;
    this.documentInfoRepositoryProvider = documentInfoRepositoryProvider;
    this.authDatabaseProvider = authDatabaseProvider;
  }

  @Override
  public DownloadFileUseCase get() {
    return newInstance(loggerProvider.get(), documentInfoRepositoryProvider.get(), authDatabaseProvider.get());
  }

  public static DownloadFileUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider,
      Provider<AuthDatabase> authDatabaseProvider) {
    return new DownloadFileUseCase_Factory(loggerProvider, documentInfoRepositoryProvider, authDatabaseProvider);
  }

  public static DownloadFileUseCase newInstance(Logger logger,
      DocumentInfoRepository documentInfoRepository, AuthDatabase authDatabase) {
    return new DownloadFileUseCase(logger, documentInfoRepository, authDatabase);
  }
}
