/*
 * Lets Dagger build SignicatIdSignViewModel from four providers. create stores them, get reads a
 * value from each, and newInstance calls the constructor directly with those values.
 */
package com.pelreza.presentation.features.signicatid;

import com.pelreza.data.database.databases.LoginDatabase;
import com.pelreza.data.repository.e_id.signicatid.SignicatIdErrorHandler;
import com.pelreza.data.repository.e_id.signicatid.SignicatIdRepository;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignicatIdSignViewModel_Factory implements Factory<SignicatIdSignViewModel> {
  public final Provider<Logger> loggerProvider;

  public final Provider<SignicatIdRepository> repositoryProvider;

  public final Provider<SignicatIdErrorHandler> errorHandlerProvider;

  public final Provider<LoginDatabase> loginDatabaseProvider;

  public SignicatIdSignViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<SignicatIdRepository> repositoryProvider,
      Provider<SignicatIdErrorHandler> errorHandlerProvider,
      Provider<LoginDatabase> loginDatabaseProvider) {
    this.loggerProvider = loggerProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.loginDatabaseProvider = loginDatabaseProvider;
  }

  @Override
  public SignicatIdSignViewModel get() {
    // Nothing is cached here: every call runs the constructor again with freshly requested logger,
    // repository, error handler and login database values, in constructor order.
    return newInstance(loggerProvider.get(), repositoryProvider.get(), errorHandlerProvider.get(), loginDatabaseProvider.get());
  }

  /**
   * Only keeps the providers and resolves none of them, so dependencies are looked up lazily on
   * each get().
   */
  public static SignicatIdSignViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<SignicatIdRepository> repositoryProvider,
      Provider<SignicatIdErrorHandler> errorHandlerProvider,
      Provider<LoginDatabase> loginDatabaseProvider) {
    return new SignicatIdSignViewModel_Factory(loggerProvider, repositoryProvider, errorHandlerProvider, loginDatabaseProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all four dependencies; the argument order
   * matches the constructor.
   */
  public static SignicatIdSignViewModel newInstance(Logger logger, SignicatIdRepository repository,
      SignicatIdErrorHandler errorHandler, LoginDatabase loginDatabase) {
    return new SignicatIdSignViewModel(logger, repository, errorHandler, loginDatabase);
  }
}
