/*
 * Constructs VerifyEmailViewModel instances for Dagger from the AuthDatabase, logout and
 * email-verification use cases, a strings provider and a PreferenceStore. The five providers are
 * captured by create() or the constructor and resolved one by one in get(). Their values then go
 * to newInstance, which invokes the view model constructor.
 */
package com.pelreza.presentation.features.authentication.verify_email;

import com.pelreza.data.database.databases.AuthDatabase;
import com.pelreza.data.stores.PreferenceStore;
import com.pelreza.domain.login.LogoutUseCase;
import com.pelreza.domain.registration.VerifyEmailUseCase;
import com.pelreza.utils.stringsprovider.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyEmailViewModel_Factory implements Factory<VerifyEmailViewModel> {
  public final Provider<AuthDatabase> authDatabaseProvider;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  public final Provider<VerifyEmailUseCase> verifyEmailUseCaseProvider;

  public final Provider<StringsProvider> stringsProvider;

  public final Provider<PreferenceStore> preferenceStoreProvider;

  /**
   * Storing providers rather than values defers resolving the database and preference store until
   * a view model is actually requested.
   */
  public VerifyEmailViewModel_Factory(Provider<AuthDatabase> authDatabaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<VerifyEmailUseCase> verifyEmailUseCaseProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    this.authDatabaseProvider = authDatabaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.verifyEmailUseCaseProvider = verifyEmailUseCaseProvider;
    this.stringsProvider = stringsProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public VerifyEmailViewModel get() {
    // Each call asks all five providers again, so view models from this factory share a dependency
    // only when its provider returns the same instance.
    return newInstance(authDatabaseProvider.get(), logoutUseCaseProvider.get(), verifyEmailUseCaseProvider.get(), stringsProvider.get(), preferenceStoreProvider.get());
  }

  public static VerifyEmailViewModel_Factory create(
      Provider<AuthDatabase> authDatabaseProvider, Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<VerifyEmailUseCase> verifyEmailUseCaseProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    return new VerifyEmailViewModel_Factory(authDatabaseProvider, logoutUseCaseProvider, verifyEmailUseCaseProvider, stringsProvider, preferenceStoreProvider);
  }

  /**
   * Parameter order mirrors the view model constructor; this can also be called directly when all
   * five values are already at hand.
   */
  public static VerifyEmailViewModel newInstance(AuthDatabase authDatabase,
      LogoutUseCase logoutUseCase, VerifyEmailUseCase verifyEmailUseCase,
      StringsProvider stringsProvider, PreferenceStore preferenceStore) {
    return new VerifyEmailViewModel(authDatabase, logoutUseCase, verifyEmailUseCase, stringsProvider, preferenceStore);
  }
}
