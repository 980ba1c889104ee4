/*
 * Builds MobileIdAuthViewModel instances for Dagger from a login database provider and a strings
 * provider. The constructor or create keeps the providers, and each get call resolves them and
 * passes the results to newInstance. Unlike the digital-ID factory, the database comes first here.
 */
package com.pelreza.presentation.features.authentication.onboarding.verify_code.mobile_id;

import com.pelreza.data.database.databases.LoginDatabase;
import com.pelreza.utils.stringsprovider.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileIdAuthViewModel_Factory implements Factory<MobileIdAuthViewModel> {
  public final Provider<LoginDatabase> loginDatabaseProvider;

  public final Provider<StringsProvider> stringsProvider;

  public MobileIdAuthViewModel_Factory(Provider<LoginDatabase> loginDatabaseProvider,
      Provider<StringsProvider> stringsProvider) {
    this.loginDatabaseProvider = loginDatabaseProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public MobileIdAuthViewModel get() {
    // Each call resolves both providers afresh and builds a new view model, passing the database
    // before the strings provider.
    return newInstance(loginDatabaseProvider.get(), stringsProvider.get());
  }

  public static MobileIdAuthViewModel_Factory create(
      Provider<LoginDatabase> loginDatabaseProvider,
      Provider<StringsProvider> stringsProvider) {
    return new MobileIdAuthViewModel_Factory(loginDatabaseProvider, stringsProvider);
  }

  public static MobileIdAuthViewModel newInstance(LoginDatabase loginDatabase,
      StringsProvider stringsProvider) {
    return new MobileIdAuthViewModel(loginDatabase, stringsProvider);
  }
}
