/*
 * Creates ShareDocumentUseCase objects from a logger and a document-info repository, each drawn
 * from its own Provider when get runs; create is the static entry point that pairs the two
 * providers into one factory.
 */
package com.pelreza.domain.documentview;

import com.pelreza.data.repository.DocumentInfoRepository;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareDocumentUseCase_Factory implements Factory<ShareDocumentUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<DocumentInfoRepository> documentInfoRepositoryProvider;

  public ShareDocumentUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.documentInfoRepositoryProvider = documentInfoRepositoryProvider;
  }

  @Override
  public ShareDocumentUseCase get() {
    return newInstance(loggerProvider.get(), documentInfoRepositoryProvider.get());
  }

  public static ShareDocumentUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider) {
    return new ShareDocumentUseCase_Factory(loggerProvider, documentInfoRepositoryProvider);
  }

  /**
   * Every instance this factory makes, whether through get or a direct call, comes from this one
   * constructor call, so the argument order here must match the use case's constructor.
   */
  public static ShareDocumentUseCase newInstance(Logger logger,
      DocumentInfoRepository documentInfoRepository) {
    return new ShareDocumentUseCase(logger, documentInfoRepository);
  }
}
