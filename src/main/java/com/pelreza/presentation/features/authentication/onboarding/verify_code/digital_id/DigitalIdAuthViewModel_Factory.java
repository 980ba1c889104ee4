/*
 * Builds DigitalIdAuthViewModel instances for Dagger from a strings provider and a login database
 * provider. The constructor or create keeps the two providers, and each get call resolves them and
 * passes the results, strings first, to newInstance.
 */
package com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id;

import com.pelreza.data.database.databases.LoginDatabase;
import com.pelreza.utils.stringsprovider.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DigitalIdAuthViewModel_Factory implements Factory<DigitalIdAuthViewModel> {
  public final Provider<StringsProvider> stringsProvider;

  public final Provider<LoginDatabase> loginDatabaseProvider;

  public DigitalIdAuthViewModel_Factory(Provider<StringsProvider> stringsProvider,
      Provider<LoginDatabase> loginDatabaseProvider) {
    this.stringsProvider = stringsProvider;
    this.loginDatabaseProvider = loginDatabaseProvider;
  }

  @Override
  public DigitalIdAuthViewModel get() {
    // Resolves both providers on every call, so each call returns a new view model; nothing is
    // cached here.
    return newInstance(stringsProvider.get(), loginDatabaseProvider.get());
  }

  public static DigitalIdAuthViewModel_Factory create(Provider<StringsProvider> stringsProvider,
      Provider<LoginDatabase> loginDatabaseProvider) {
    return new DigitalIdAuthViewModel_Factory(stringsProvider, loginDatabaseProvider);
  }

  public static DigitalIdAuthViewModel newInstance(StringsProvider stringsProvider,
      LoginDatabase loginDatabase) {
    return new DigitalIdAuthViewModel(stringsProvider, loginDatabase);
  }
}
