/*
 * Creates UpdateSigningCategoriesUseCase from a Logger provider and a DocumentInfoRepository
 * provider. Unlike the other factories in this package, it wires in document info rather than
 * categories data. The providers are stored on construction and resolved only in get.
 */
package com.pelreza.domain.categories;

import com.pelreza.data.repository.DocumentInfoRepository;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateSigningCategoriesUseCase_Factory implements Factory<UpdateSigningCategoriesUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<DocumentInfoRepository> documentInfoRepositoryProvider;

  public UpdateSigningCategoriesUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.documentInfoRepositoryProvider = documentInfoRepositoryProvider;
  }

  @Override
  public UpdateSigningCategoriesUseCase get() {
    // Each call fetches the logger, then the repository, and constructs a new use case.
    return newInstance(loggerProvider.get(), documentInfoRepositoryProvider.get());
  }

  public static UpdateSigningCategoriesUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider) {
    return new UpdateSigningCategoriesUseCase_Factory(loggerProvider, documentInfoRepositoryProvider);
  }

  // Direct construction from dependencies that are already available; the order matches the use
  // case constructor, logger first.
  public static UpdateSigningCategoriesUseCase newInstance(Logger logger,
      DocumentInfoRepository documentInfoRepository) {
    return new UpdateSigningCategoriesUseCase(logger, documentInfoRepository);
  }
}
