/*
 * Produces SignDocumentWithAudkenniUseCase objects by resolving a Logger provider and a
 * DocumentInfoRepository provider at call time and handing the results to the constructor.
 */
package com.pelreza.domain.documentview;

import com.pelreza.data.repository.DocumentInfoRepository;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignDocumentWithAudkenniUseCase_Factory implements Factory<SignDocumentWithAudkenniUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<DocumentInfoRepository> documentInfoRepositoryProvider;

  /**
   * The factory keeps no other state, so one factory can serve any number of get calls; each call
   * asks both providers again.
   */
  public SignDocumentWithAudkenniUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.documentInfoRepositoryProvider = documentInfoRepositoryProvider;
  }

  @Override
  public SignDocumentWithAudkenniUseCase get() {
    return newInstance(loggerProvider.get(), documentInfoRepositoryProvider.get());
  }

  public static SignDocumentWithAudkenniUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider) {
    return new SignDocumentWithAudkenniUseCase_Factory(loggerProvider, documentInfoRepositoryProvider);
  }

  /**
   * Null for either argument is not rejected here; it is forwarded to the constructor as is.
   */
  public static SignDocumentWithAudkenniUseCase newInstance(Logger logger,
      DocumentInfoRepository documentInfoRepository) {
    return new SignDocumentWithAudkenniUseCase(logger, documentInfoRepository);
  }
}
