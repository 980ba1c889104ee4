/*
 * Supplies SaveSignatureLevelsUseCase instances to the injection graph by holding two providers
 * and resolving them only when get is called, not when the factory is constructed.
 */
package com.pelreza.domain.documentview;

import com.pelreza.data.repository.DocumentInfoRepository;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveSignatureLevelsUseCase_Factory implements Factory<SaveSignatureLevelsUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<DocumentInfoRepository> documentInfoRepositoryProvider;

  /**
   * Stores the providers as given, without null checks; a null provider fails only later, with a
   * NullPointerException when get dereferences it.
   */
  public SaveSignatureLevelsUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.documentInfoRepositoryProvider = documentInfoRepositoryProvider;
  }

  @Override
  public SaveSignatureLevelsUseCase get() {
    return newInstance(loggerProvider.get(), documentInfoRepositoryProvider.get());
  }

  public static SaveSignatureLevelsUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider) {
    return new SaveSignatureLevelsUseCase_Factory(loggerProvider, documentInfoRepositoryProvider);
  }

  /**
   * Lets callers build the use case from ready objects, skipping the providers entirely.
   */
  public static SaveSignatureLevelsUseCase newInstance(Logger logger,
      DocumentInfoRepository documentInfoRepository) {
    return new SaveSignatureLevelsUseCase(logger, documentInfoRepository);
  }
}
