/*
 * Builds RemindParticipantUseCase objects for dependency injection: create wraps a logger provider
 * and a document-info repository provider, get pulls one value from each and passes them to
 * newInstance, which calls the constructor directly.
 */
package com.pelreza.domain.documentview;

import com.pelreza.data.repository.DocumentInfoRepository;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemindParticipantUseCase_Factory implements Factory<RemindParticipantUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<DocumentInfoRepository> documentInfoRepositoryProvider;

  public RemindParticipantUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.documentInfoRepositoryProvider = documentInfoRepositoryProvider;
  }

  /**
   * Returns a fresh use case on every call, since newInstance always runs the constructor; the
   * logger is resolved before the repository because Java evaluates arguments left to right.
   */
  @Override
  public RemindParticipantUseCase get() {
    return newInstance(loggerProvider.get(), documentInfoRepositoryProvider.get());
  }

  public static RemindParticipantUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider) {
    return new RemindParticipantUseCase_Factory(loggerProvider, documentInfoRepositoryProvider);
  }

  public static RemindParticipantUseCase newInstance(Logger logger,
      DocumentInfoRepository documentInfoRepository) {
    return new RemindParticipantUseCase(logger, documentInfoRepository);
  }
}
