/*
 * Supplies UploadFileUseCase objects through Dagger's Factory contract. create stores a Logger
 * provider and an UploadRepository provider, and every get() pulls one value from each and hands
 * them to newInstance, which calls the constructor directly.
 */
package com.pelreza.domain.upload;

import com.pelreza.data.repository.UploadRepository;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadFileUseCase_Factory implements Factory<UploadFileUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<UploadRepository> uploadRepositoryProvider;

  public UploadFileUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<UploadRepository> uploadRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.uploadRepositoryProvider = uploadRepositoryProvider;
  }

  @Override
  public UploadFileUseCase get() {
    return newInstance(loggerProvider.get(), uploadRepositoryProvider.get());
  }

  public static UploadFileUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<UploadRepository> uploadRepositoryProvider) {
    return new UploadFileUseCase_Factory(loggerProvider, uploadRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a Logger and an UploadRepository build the use case without
   * any providers.
   */
  public static UploadFileUseCase newInstance(Logger logger, UploadRepository uploadRepository) {
    return new UploadFileUseCase(logger, uploadRepository);
  }
}
