/*
 * Supplies AddCommentUseCase instances to the injector by resolving a Logger, a
 * DocumentInfoRepository and a LogoutUseCase from the stored providers on every get() and passing
 * them, in that order, to newInstance. The static create method and the public constructor are
 * interchangeable ways to build the factory. newInstance can be called directly when the
 * dependencies are already at hand, skipping the providers.
 */
package com.pelreza.domain.documentview;

import com.pelreza.data.repository.DocumentInfoRepository;
import com.pelreza.domain.login.LogoutUseCase;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCommentUseCase_Factory implements Factory<AddCommentUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<DocumentInfoRepository> documentInfoRepositoryProvider;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  public AddCommentUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.documentInfoRepositoryProvider = documentInfoRepositoryProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public AddCommentUseCase get() {
    // Argument order here must match newInstance's parameter list; no two of the three share a
    // type, so a swap fails to compile rather than passing the wrong object.
    return newInstance(loggerProvider.get(), documentInfoRepositoryProvider.get(),
        logoutUseCaseProvider.get());
  }

  public static AddCommentUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<DocumentInfoRepository> documentInfoRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new AddCommentUseCase_Factory(loggerProvider, documentInfoRepositoryProvider, logoutUseCaseProvider);
  }

  public static AddCommentUseCase newInstance(Logger logger,
      DocumentInfoRepository documentInfoRepository, LogoutUseCase logoutUseCase) {
    return new AddCommentUseCase(logger, documentInfoRepository, logoutUseCase);
  }
}
