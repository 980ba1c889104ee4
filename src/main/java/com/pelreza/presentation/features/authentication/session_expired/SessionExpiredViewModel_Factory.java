/*
 * Builds SessionExpiredViewModel instances for Dagger from four providers: a logger, a preference
 * store, a logout use case and a login database. The constructor or create stores the providers
 * without resolving them. Each get call resolves all four and hands them to newInstance, which
 * calls the view model constructor in that same order.
 */
package com.pelreza.presentation.features.authentication.session_expired;

import com.pelreza.data.database.databases.LoginDatabase;
import com.pelreza.data.stores.PreferenceStore;
import com.pelreza.domain.login.LogoutUseCase;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionExpiredViewModel_Factory implements Factory<SessionExpiredViewModel> {
  public final Provider<Logger> loggerProvider;

  public final Provider<PreferenceStore> preferenceStoreProvider;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  public final Provider<LoginDatabase> loginDatabaseProvider;

  public SessionExpiredViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<LoginDatabase> loginDatabaseProvider) {
    this.loggerProvider = loggerProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.loginDatabaseProvider = loginDatabaseProvider;
  }

  @Override
  public SessionExpiredViewModel get() {
    // Every call asks each provider again and returns a new view model. If a provider throws, the
    // exception propagates and nothing is built.
    return newInstance(loggerProvider.get(), preferenceStoreProvider.get(), logoutUseCaseProvider.get(), loginDatabaseProvider.get());
  }

  public static SessionExpiredViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<LoginDatabase> loginDatabaseProvider) {
    return new SessionExpiredViewModel_Factory(loggerProvider, preferenceStoreProvider, logoutUseCaseProvider, loginDatabaseProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies. Its parameter order (logger,
   * preferences, logout use case, database) must match both get and the view model constructor.
   */
  public static SessionExpiredViewModel newInstance(Logger logger,
      PreferenceStore preferenceStore, LogoutUseCase logoutUseCase,
      LoginDatabase loginDatabase) {
    return new SessionExpiredViewModel(logger, preferenceStore, logoutUseCase, loginDatabase);
  }
}
