/*
 * Supplies CreateSigningUseCase objects for injection. A Logger provider and a
 * DocumentInfoRepository provider are stored at construction, and get() resolves both and passes
 * them to newInstance to build a fresh use case.
 */
package com.pelreza.domain.documentview;

import com.pelreza.data.repository.DocumentInfoRepository;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateSigningUseCase_Factory implements Factory<CreateSigningUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<DocumentInfoRepository> documentInfoRepositoryProvider;

  public CreateSigningUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.documentInfoRepositoryProvider = documentInfoRepositoryProvider;
  }

  @Override
  public CreateSigningUseCase get() {
    // The logger is resolved before the repository because Java evaluates call arguments left to
    // right.
    return newInstance(loggerProvider.get(), documentInfoRepositoryProvider.get());
  }

  public static CreateSigningUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider) {
    // Gives the same result as calling the constructor directly; no provider is touched until
    // get() runs.
    return new CreateSigningUseCase_Factory(loggerProvider, documentInfoRepositoryProvider);
  }

  public static CreateSigningUseCase newInstance(Logger logger,
      DocumentInfoRepository documentInfoRepository) {
    return new CreateSigningUseCase(logger, documentInfoRepository);
  }
}
