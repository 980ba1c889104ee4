/*
 * Creates AuthIntroViewModel instances for Dagger from three providers held since construction.
 * get() fetches a login database, a strings provider and a preference store, in that order, and
 * passes them to newInstance, which forwards them by position to the view model constructor;
 * create only wraps the constructor.
 */
package com.pelreza.presentation.features.authentication.intro;

import com.pelreza.data.database.databases.LoginDatabase;
import com.pelreza.data.stores.PreferenceStore;
import com.pelreza.utils.stringsprovider.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthIntroViewModel_Factory implements Factory<AuthIntroViewModel> {
  public final Provider<LoginDatabase> loginDatabaseProvider;

  public final Provider<StringsProvider> stringsProvider;

  public final Provider<PreferenceStore> preferenceStoreProvider;

  public AuthIntroViewModel_Factory(Provider<LoginDatabase> loginDatabaseProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    this.loginDatabaseProvider = loginDatabaseProvider;
    this.stringsProvider = stringsProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public AuthIntroViewModel get() {
    // Each call asks all three providers again, so any sharing of these objects between view
    // models comes from the providers' bindings, not from this class.
    return newInstance(loginDatabaseProvider.get(), stringsProvider.get(), preferenceStoreProvider.get());
  }

  public static AuthIntroViewModel_Factory create(Provider<LoginDatabase> loginDatabaseProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    return new AuthIntroViewModel_Factory(loginDatabaseProvider, stringsProvider, preferenceStoreProvider);
  }

  public static AuthIntroViewModel newInstance(LoginDatabase loginDatabase,
      StringsProvider stringsProvider, PreferenceStore preferenceStore) {
    return new AuthIntroViewModel(loginDatabase, stringsProvider, preferenceStore);
  }
}
