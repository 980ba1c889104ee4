/*
 * Creates ChangeAccountlessSigningRequirementUseCase instances from a Logger provider and a
 * DocumentInfoRepository provider. Each get() asks both providers, logger first, and passes the
 * results to newInstance. Every call yields a separate use case object, while the providers decide
 * whether the logger and repository are shared.
 */
package com.pelreza.domain.documentview;

import com.pelreza.data.repository.DocumentInfoRepository;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeAccountlessSigningRequirementUseCase_Factory implements Factory<ChangeAccountlessSigningRequirementUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<DocumentInfoRepository> documentInfoRepositoryProvider;

  public ChangeAccountlessSigningRequirementUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.documentInfoRepositoryProvider = documentInfoRepositoryProvider;
  }

  @Override
  public ChangeAccountlessSigningRequirementUseCase get() {
    return newInstance(loggerProvider.get(), documentInfoRepositoryProvider.get());
  }

  public static ChangeAccountlessSigningRequirementUseCase_Factory create(
      Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider) {
    // Static counterpart of the constructor, holding the same two providers without resolving
    // either of them.
    return new ChangeAccountlessSigningRequirementUseCase_Factory(loggerProvider, documentInfoRepositoryProvider);
  }

  public static ChangeAccountlessSigningRequirementUseCase newInstance(Logger logger,
      DocumentInfoRepository documentInfoRepository) {
    return new ChangeAccountlessSigningRequirementUseCase(logger, documentInfoRepository);
  }
}
