/*
 * Builds AcceptInvitationUseCase objects from a logger and an invites repository, unlike the
 * document-view factories that supply a document-info repository; get resolves both providers and
 * delegates to newInstance.
 */
package com.pelreza.domain.invites;

import com.pelreza.data.repository.InvitesRepository;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptInvitationUseCase_Factory implements Factory<AcceptInvitationUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<InvitesRepository> invitesRepositoryProvider;

  public AcceptInvitationUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<InvitesRepository> invitesRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.invitesRepositoryProvider = invitesRepositoryProvider;
  }

  /**
   * Each call creates a new use case; the logger provider is queried before the invites-repository
   * provider.
   */
  @Override
  public AcceptInvitationUseCase get() {
    return newInstance(loggerProvider.get(), invitesRepositoryProvider.get());
  }

  public static AcceptInvitationUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<InvitesRepository> invitesRepositoryProvider) {
    return new AcceptInvitationUseCase_Factory(loggerProvider, invitesRepositoryProvider);
  }

  /**
   * Argument order must mirror the use case's constructor: logger, then repository.
   */
  public static AcceptInvitationUseCase newInstance(Logger logger,
      InvitesRepository invitesRepository) {
    return new AcceptInvitationUseCase(logger, invitesRepository);
  }
}
