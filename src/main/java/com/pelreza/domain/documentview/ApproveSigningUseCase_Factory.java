/*
 * Produces ApproveSigningUseCase objects on demand: get() pulls a Logger, DocumentInfoRepository
 * and LogoutUseCase out of the three provider fields and forwards them to newInstance, the one
 * place that invokes the use case constructor. Providers are resolved at each get() rather than
 * when the factory is built, so the factory can exist before its dependencies are requested.
 */
package com.pelreza.domain.documentview;

import com.pelreza.data.repository.DocumentInfoRepository;
import com.pelreza.domain.login.LogoutUseCase;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApproveSigningUseCase_Factory implements Factory<ApproveSigningUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<DocumentInfoRepository> documentInfoRepositoryProvider;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  public ApproveSigningUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.documentInfoRepositoryProvider = documentInfoRepositoryProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public ApproveSigningUseCase get() {
    return newInstance(loggerProvider.get(), documentInfoRepositoryProvider.get(),
        logoutUseCaseProvider.get());
  }

  public static ApproveSigningUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    // create only wraps the constructor and calls no provider, so a provider that throws is
    // noticed only at the first get().
    return new ApproveSigningUseCase_Factory(loggerProvider, documentInfoRepositoryProvider, logoutUseCaseProvider);
  }

  public static ApproveSigningUseCase newInstance(Logger logger,
      DocumentInfoRepository documentInfoRepository, LogoutUseCase logoutUseCase) {
    return new ApproveSigningUseCase(logger, documentInfoRepository, logoutUseCase);
  }
}
