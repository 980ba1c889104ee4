/*
 * Assembles SignDocumentWithSmartIdUseCase from two injected dependencies, a logger and a
 * document-info repository, deferring lookup of both until get is invoked.
 */
package com.pelreza.domain.documentview;

import com.pelreza.data.repository.DocumentInfoRepository;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignDocumentWithSmartIdUseCase_Factory implements Factory<SignDocumentWithSmartIdUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<DocumentInfoRepository> documentInfoRepositoryProvider;

  /**
   * Parameter order, logger first then repository, is the same in the constructor, create and
   * newInstance, and get relies on it when forwarding values.
   */
  public SignDocumentWithSmartIdUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.documentInfoRepositoryProvider = documentInfoRepositoryProvider;
  }

  @Override
  public SignDocumentWithSmartIdUseCase get() {
    return newInstance(loggerProvider.get(), documentInfoRepositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor; being static, it needs no existing factory.
   */
  public static SignDocumentWithSmartIdUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider) {
    return new SignDocumentWithSmartIdUseCase_Factory(loggerProvider, documentInfoRepositoryProvider);
  }

  public static SignDocumentWithSmartIdUseCase newInstance(Logger logger,
      DocumentInfoRepository documentInfoRepository) {
    return new SignDocumentWithSmartIdUseCase(logger, documentInfoRepository);
  }
}
