/*
 * Creates DeclineInvitationUseCase objects, which need three dependencies: a logger, an invites
 * repository and an exceptions printer. The factory stores one provider per dependency, and each
 * time get runs it resolves all three, in that order, before calling the constructor through
 * newInstance.
 */
package com.pelreza.domain.invites;

import com.pelreza.data.repository.InvitesRepository;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeclineInvitationUseCase_Factory implements Factory<DeclineInvitationUseCase> {
  public final Provider<Logger> loggerProvider;

  public final Provider<InvitesRepository> invitesRepositoryProvider;

  public final Provider<ExceptionsPrinter> exceptionsPrinterProvider;

  /**
   * A third provider, absent from the accept-invitation factory, carries the exceptions printer;
   * all three are stored without checks.
   */
  public DeclineInvitationUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<InvitesRepository> invitesRepositoryProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider) {
    this.loggerProvider = loggerProvider;
    this.invitesRepositoryProvider = invitesRepositoryProvider;
    this.exceptionsPrinterProvider = exceptionsPrinterProvider;
  }

  @Override
  public DeclineInvitationUseCase get() {
    return newInstance(loggerProvider.get(), invitesRepositoryProvider.get(), exceptionsPrinterProvider.get());
  }

  public static DeclineInvitationUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<InvitesRepository> invitesRepositoryProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider) {
    return new DeclineInvitationUseCase_Factory(loggerProvider, invitesRepositoryProvider, exceptionsPrinterProvider);
  }

  /**
   * The three parameters are passed straight to the constructor in the same order they arrive.
   */
  public static DeclineInvitationUseCase newInstance(Logger logger,
      InvitesRepository invitesRepository, ExceptionsPrinter exceptionsPrinter) {
    return new DeclineInvitationUseCase(logger, invitesRepository, exceptionsPrinter);
  }
}
