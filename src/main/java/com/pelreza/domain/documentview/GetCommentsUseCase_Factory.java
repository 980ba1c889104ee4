/*
 * Supplies GetCommentsUseCase objects by resolving a Logger provider and a DocumentInfoRepository
 * provider on each get() and passing them to newInstance.
 */
package com.pelreza.domain.documentview;

import com.pelreza.data.repository.DocumentInfoRepository;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCommentsUseCase_Factory implements Factory<GetCommentsUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<DocumentInfoRepository> documentInfoRepositoryProvider;

  public GetCommentsUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.documentInfoRepositoryProvider = documentInfoRepositoryProvider;
  }

  @Override
  public GetCommentsUseCase get() {
    // The logger is fetched before the repository, and a new use case is made on every call.
    return newInstance(loggerProvider.get(), documentInfoRepositoryProvider.get());
  }

  public static GetCommentsUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider) {
    // create and the public constructor are equivalent ways to build this factory; neither
    // resolves a provider, so both can run before the logger or repository is obtainable.
    return new GetCommentsUseCase_Factory(loggerProvider, documentInfoRepositoryProvider);
  }

  public static GetCommentsUseCase newInstance(Logger logger,
      DocumentInfoRepository documentInfoRepository) {
    return new GetCommentsUseCase(logger, documentInfoRepository);
  }
}
