/*
 * Constructs UpdateAccessManagementUseCase on demand for the injector, drawing a logger and a
 * document-info repository from the two stored providers on each get call.
 */
package com.pelreza.domain.documentview;

import com.pelreza.data.repository.DocumentInfoRepository;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The provider fields are public and final: they can be read from outside but never reassigned
 * after construction.
 */
public final class UpdateAccessManagementUseCase_Factory implements Factory<UpdateAccessManagementUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<DocumentInfoRepository> documentInfoRepositoryProvider;

  public UpdateAccessManagementUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.documentInfoRepositoryProvider = documentInfoRepositoryProvider;
  }

  @Override
  public UpdateAccessManagementUseCase get() {
    return newInstance(loggerProvider.get(), documentInfoRepositoryProvider.get());
  }

  public static UpdateAccessManagementUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider) {
    return new UpdateAccessManagementUseCase_Factory(loggerProvider, documentInfoRepositoryProvider);
  }

  /**
   * Direct construction path, usable with ready objects when no providers are at hand; get also
   * ends here.
   */
  public static UpdateAccessManagementUseCase newInstance(Logger logger,
      DocumentInfoRepository documentInfoRepository) {
    return new UpdateAccessManagementUseCase(logger, documentInfoRepository);
  }
}
