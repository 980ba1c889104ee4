/*
 * Creates SwitchAccountViewModel instances for Dagger from a strings provider, the account-switch
 * use case, a scheduler provider and the AuthDatabase. Providers are kept as fields and resolved
 * only inside get(), which forwards the four values to newInstance and so to the constructor.
 * create() builds the factory from the same four providers.
 */
package com.pelreza.presentation.features.authentication.switch_account;

import com.pelreza.SchedulerProvider;
import com.pelreza.data.database.databases.AuthDatabase;
import com.pelreza.domain.login.SwitchAccountUseCase;
import com.pelreza.utils.stringsprovider.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchAccountViewModel_Factory implements Factory<SwitchAccountViewModel> {
  public final Provider<StringsProvider> stringsProvider;

  public final Provider<SwitchAccountUseCase> switchAccountUseCaseProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<AuthDatabase> authDatabaseProvider;

  /**
   * Only stores the providers, so building the factory does not open or touch the database.
   */
  public SwitchAccountViewModel_Factory(Provider<StringsProvider> stringsProvider,
      Provider<SwitchAccountUseCase> switchAccountUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AuthDatabase> authDatabaseProvider) {
    this.stringsProvider = stringsProvider;
    this.switchAccountUseCaseProvider = switchAccountUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.authDatabaseProvider = authDatabaseProvider;
  }

  @Override
  public SwitchAccountViewModel get() {
    // Runs each time a view model is needed, so the AuthDatabase passed in is whatever its
    // provider yields at that moment.
    return newInstance(stringsProvider.get(), switchAccountUseCaseProvider.get(), schedulerProvider.get(), authDatabaseProvider.get());
  }

  public static SwitchAccountViewModel_Factory create(Provider<StringsProvider> stringsProvider,
      Provider<SwitchAccountUseCase> switchAccountUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AuthDatabase> authDatabaseProvider) {
    return new SwitchAccountViewModel_Factory(stringsProvider, switchAccountUseCaseProvider, schedulerProvider, authDatabaseProvider);
  }

  /**
   * Static, so code that already holds the four values can build the view model without a factory
   * instance.
   */
  public static SwitchAccountViewModel newInstance(StringsProvider stringsProvider,
      SwitchAccountUseCase switchAccountUseCase, SchedulerProvider schedulerProvider,
      AuthDatabase authDatabase) {
    return new SwitchAccountViewModel(stringsProvider, switchAccountUseCase, schedulerProvider, authDatabase);
  }
}
