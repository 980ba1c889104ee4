/*
 * Builds ChangeDocumentNameUseCase objects for injection, keeping providers for a Logger and a
 * DocumentInfoRepository and resolving them only when get() is called.
 */
package com.pelreza.domain.documentview;

import com.pelreza.data.repository.DocumentInfoRepository;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeDocumentNameUseCase_Factory implements Factory<ChangeDocumentNameUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<DocumentInfoRepository> documentInfoRepositoryProvider;

  public ChangeDocumentNameUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.documentInfoRepositoryProvider = documentInfoRepositoryProvider;
  }

  @Override
  public ChangeDocumentNameUseCase get() {
    // Both providers are queried on every call and a new use case is constructed each time;
    // nothing is cached in this factory.
    return newInstance(loggerProvider.get(), documentInfoRepositoryProvider.get());
  }

  public static ChangeDocumentNameUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider) {
    return new ChangeDocumentNameUseCase_Factory(loggerProvider, documentInfoRepositoryProvider);
  }

  public static ChangeDocumentNameUseCase newInstance(Logger logger,
      DocumentInfoRepository documentInfoRepository) {
    // The single constructor call for this use case; if its parameters change, newInstance, get()
    // and the provider fields must change with it.
    return new ChangeDocumentNameUseCase(logger, documentInfoRepository);
  }
}
