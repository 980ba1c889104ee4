/*
 * Wires SignDocumentWithMobileIdUseCase into the injector: it keeps a provider for the logger and
 * one for the document-info repository, and get resolves both, then calls newInstance to run the
 * constructor.
 */
package com.pelreza.domain.documentview;

import com.pelreza.data.repository.DocumentInfoRepository;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignDocumentWithMobileIdUseCase_Factory implements Factory<SignDocumentWithMobileIdUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<DocumentInfoRepository> documentInfoRepositoryProvider;

  public SignDocumentWithMobileIdUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.documentInfoRepositoryProvider = documentInfoRepositoryProvider;
  }

  /**
   * No instance is cached; two calls to get yield two distinct use cases, though whether they
   * share a logger or repository depends on what those providers return.
   */
  @Override
  public SignDocumentWithMobileIdUseCase get() {
    return newInstance(loggerProvider.get(), documentInfoRepositoryProvider.get());
  }

  public static SignDocumentWithMobileIdUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider) {
    return new SignDocumentWithMobileIdUseCase_Factory(loggerProvider, documentInfoRepositoryProvider);
  }

  public static SignDocumentWithMobileIdUseCase newInstance(Logger logger,
      DocumentInfoRepository documentInfoRepository) {
    return new SignDocumentWithMobileIdUseCase(logger, documentInfoRepository);
  }
}
