/*
 * Produces GetAuditLogUseCase objects. The constructor or create stores providers for a Logger, a
 * DocumentInfoRepository and a LogoutUseCase, and each get() resolves all three and hands them to
 * newInstance, which calls the use case constructor.
 */
package com.pelreza.domain.documentview;

import com.pelreza.data.repository.DocumentInfoRepository;
import com.pelreza.domain.login.LogoutUseCase;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAuditLogUseCase_Factory implements Factory<GetAuditLogUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<DocumentInfoRepository> documentInfoRepositoryProvider;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  public GetAuditLogUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.documentInfoRepositoryProvider = documentInfoRepositoryProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public GetAuditLogUseCase get() {
    // No instance is reused between calls; whether the repository or logout use case is shared
    // depends only on how their providers are bound.
    return newInstance(loggerProvider.get(), documentInfoRepositoryProvider.get(),
        logoutUseCaseProvider.get());
  }

  public static GetAuditLogUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new GetAuditLogUseCase_Factory(loggerProvider, documentInfoRepositoryProvider, logoutUseCaseProvider);
  }

  public static GetAuditLogUseCase newInstance(Logger logger,
      DocumentInfoRepository documentInfoRepository, LogoutUseCase logoutUseCase) {
    // Usable without any provider when the three dependencies are already built, producing the
    // same kind of object get() would build.
    return new GetAuditLogUseCase(logger, documentInfoRepository, logoutUseCase);
  }
}
