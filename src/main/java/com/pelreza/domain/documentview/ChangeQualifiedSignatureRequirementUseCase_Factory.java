/*
 * Provides ChangeQualifiedSignatureRequirementUseCase instances from two stored providers, one for
 * a Logger and one for a DocumentInfoRepository. get() resolves them in that order and hands them
 * to newInstance, which runs the constructor. The provider fields are public and final, so they
 * are fixed once the factory is built.
 */
package com.pelreza.domain.documentview;

import com.pelreza.data.repository.DocumentInfoRepository;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeQualifiedSignatureRequirementUseCase_Factory implements Factory<ChangeQualifiedSignatureRequirementUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<DocumentInfoRepository> documentInfoRepositoryProvider;

  public ChangeQualifiedSignatureRequirementUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.documentInfoRepositoryProvider = documentInfoRepositoryProvider;
  }

  @Override
  public ChangeQualifiedSignatureRequirementUseCase get() {
    // Each call returns a distinct use case; the repository it receives is whatever the bound
    // provider returns at that moment.
    return newInstance(loggerProvider.get(), documentInfoRepositoryProvider.get());
  }

  public static ChangeQualifiedSignatureRequirementUseCase_Factory create(
      Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider) {
    return new ChangeQualifiedSignatureRequirementUseCase_Factory(loggerProvider, documentInfoRepositoryProvider);
  }

  public static ChangeQualifiedSignatureRequirementUseCase newInstance(Logger logger,
      DocumentInfoRepository documentInfoRepository) {
    return new ChangeQualifiedSignatureRequirementUseCase(logger, documentInfoRepository);
  }
}
