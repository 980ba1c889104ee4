/*
 * Builds DrawerViewModel instances for Dagger from an AuthDatabase and a LogoutUseCase. create()
 * only stores the two providers; each get() resolves both and passes the results to newInstance(),
 * which calls the constructor directly.
 */
package com.pelreza.presentation.features.commonviews.drawer;

import com.pelreza.data.database.databases.AuthDatabase;
import com.pelreza.domain.login.LogoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawerViewModel_Factory implements Factory<DrawerViewModel> {
  public final Provider<AuthDatabase> authDatabaseProvider;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  public DrawerViewModel_Factory(Provider<AuthDatabase> authDatabaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.authDatabaseProvider = authDatabaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public DrawerViewModel get() {
    // Both providers are queried on every call, so each DrawerViewModel gets whatever instances
    // the providers return at that moment, shared only if those bindings are scoped.
    return newInstance(authDatabaseProvider.get(), logoutUseCaseProvider.get());
  }

  public static DrawerViewModel_Factory create(Provider<AuthDatabase> authDatabaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new DrawerViewModel_Factory(authDatabaseProvider, logoutUseCaseProvider);
  }

  public static DrawerViewModel newInstance(AuthDatabase authDatabase,
      LogoutUseCase logoutUseCase) {
    return new DrawerViewModel(authDatabase, logoutUseCase);
  }
}
