/*
 * Builds GetSigningInfoUseCase objects from three providers kept in final fields: a Logger, a
 * DocumentInfoRepository and a LogoutUseCase. get() resolves them in that order and passes them to
 * newInstance, the only place the use case constructor is called, so a new use case results from
 * every call.
 */
package com.pelreza.domain.documentview;

import com.pelreza.data.repository.DocumentInfoRepository;
import com.pelreza.domain.login.LogoutUseCase;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSigningInfoUseCase_Factory implements Factory<GetSigningInfoUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<DocumentInfoRepository> documentInfoRepositoryProvider;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  public GetSigningInfoUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.documentInfoRepositoryProvider = documentInfoRepositoryProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public GetSigningInfoUseCase get() {
    // If any provider throws, the exception propagates out of get() and no use case is built.
    return newInstance(loggerProvider.get(), documentInfoRepositoryProvider.get(),
        logoutUseCaseProvider.get());
  }

  public static GetSigningInfoUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new GetSigningInfoUseCase_Factory(loggerProvider, documentInfoRepositoryProvider, logoutUseCaseProvider);
  }

  public static GetSigningInfoUseCase newInstance(Logger logger,
      DocumentInfoRepository documentInfoRepository, LogoutUseCase logoutUseCase) {
    // Direct construction path for callers that already hold the three dependencies.
    return new GetSigningInfoUseCase(logger, documentInfoRepository, logoutUseCase);
  }
}
