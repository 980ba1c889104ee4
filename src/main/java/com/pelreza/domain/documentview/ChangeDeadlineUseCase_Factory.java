/*
 * Supplies ChangeDeadlineUseCase objects: the constructor or create stores a Logger provider and a
 * DocumentInfoRepository provider, and get() resolves both and builds the use case through
 * newInstance.
 */
package com.pelreza.domain.documentview;

import com.pelreza.data.repository.DocumentInfoRepository;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeDeadlineUseCase_Factory implements Factory<ChangeDeadlineUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<DocumentInfoRepository> documentInfoRepositoryProvider;

  public ChangeDeadlineUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.documentInfoRepositoryProvider = documentInfoRepositoryProvider;
  }

  @Override
  public ChangeDeadlineUseCase get() {
    return newInstance(loggerProvider.get(), documentInfoRepositoryProvider.get());
  }

  public static ChangeDeadlineUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider) {
    return new ChangeDeadlineUseCase_Factory(loggerProvider, documentInfoRepositoryProvider);
  }

  public static ChangeDeadlineUseCase newInstance(Logger logger,
      DocumentInfoRepository documentInfoRepository) {
    // newInstance needs no providers, so code holding a logger and a repository directly can build
    // the use case the same way get() does.
    return new ChangeDeadlineUseCase(logger, documentInfoRepository);
  }
}
