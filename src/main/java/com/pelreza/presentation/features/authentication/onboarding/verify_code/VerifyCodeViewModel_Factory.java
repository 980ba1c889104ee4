/*
 * Builds VerifyCodeViewModel instances for Dagger from four providers: a timer service, a
 * verify-code repository, a preference store and a login database. The constructor, reached
 * directly or through create, only stores the providers. Each get call then resolves them and
 * hands the results to newInstance, which calls the view model constructor.
 */
package com.pelreza.presentation.features.authentication.onboarding.verify_code;

import com.pelreza.data.database.databases.LoginDatabase;
import com.pelreza.data.repository.e_id.AuthVerifyCodeRepository;
import com.pelreza.data.stores.PreferenceStore;
import com.pelreza.presentation.features.commonviews.timer.TimerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyCodeViewModel_Factory implements Factory<VerifyCodeViewModel> {
  public final Provider<TimerService> timerServiceProvider;

  public final Provider<AuthVerifyCodeRepository> repositoryProvider;

  public final Provider<PreferenceStore> preferenceStoreProvider;

  public final Provider<LoginDatabase> loginDatabaseProvider;

  public VerifyCodeViewModel_Factory(Provider<TimerService> timerServiceProvider,
      Provider<AuthVerifyCodeRepository> repositoryProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<LoginDatabase> loginDatabaseProvider) {
    this.timerServiceProvider = timerServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.loginDatabaseProvider = loginDatabaseProvider;
  }

  @Override
  public VerifyCodeViewModel get() {
    // Each call asks every provider again and builds a new view model. The argument order must
    // match the constructor's order: timer, repository, preferences, database.
    return newInstance(timerServiceProvider.get(), repositoryProvider.get(), preferenceStoreProvider.get(), loginDatabaseProvider.get());
  }

  public static VerifyCodeViewModel_Factory create(
      Provider<TimerService> timerServiceProvider,
      Provider<AuthVerifyCodeRepository> repositoryProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<LoginDatabase> loginDatabaseProvider) {
    return new VerifyCodeViewModel_Factory(timerServiceProvider, repositoryProvider, preferenceStoreProvider, loginDatabaseProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the view model without any
   * providers; get goes through it too.
   */
  public static VerifyCodeViewModel newInstance(TimerService timerService,
      AuthVerifyCodeRepository repository, PreferenceStore preferenceStore,
      LoginDatabase loginDatabase) {
    return new VerifyCodeViewModel(timerService, repository, preferenceStore, loginDatabase);
  }
}
