/*
 * Builds UpdateEmailViewModel objects from seven providers: auth database, logout use case,
 * update-email use case, scheduler provider, scheduler storage, strings provider and preference
 * store. The constructor and create() only store the providers. Nothing is resolved until get(),
 * which pulls one value from each and hands them to newInstance in that fixed order.
 */
package com.pelreza.presentation.features.authentication.verify_email.update_email;

import com.pelreza.SchedulerProvider;
import com.pelreza.data.database.databases.AuthDatabase;
import com.pelreza.data.stores.AppSchedulerStorage;
import com.pelreza.data.stores.PreferenceStore;
import com.pelreza.domain.login.LogoutUseCase;
import com.pelreza.domain.registration.UpdateEmailUseCase;
import com.pelreza.utils.stringsprovider.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateEmailViewModel_Factory implements Factory<UpdateEmailViewModel> {
  public final Provider<AuthDatabase> authDatabaseProvider;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  public final Provider<UpdateEmailUseCase> updateEmailUseCaseProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<AppSchedulerStorage> appSchedulerStorageProvider;

  public final Provider<StringsProvider> stringsProvider;

  public final Provider<PreferenceStore> preferenceStoreProvider;

  /**
   * Stores each provider without checking it for null, so a null provider only fails later, when
   * get() calls it.
   */
  public UpdateEmailViewModel_Factory(Provider<AuthDatabase> authDatabaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<UpdateEmailUseCase> updateEmailUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AppSchedulerStorage> appSchedulerStorageProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    this.authDatabaseProvider = authDatabaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.updateEmailUseCaseProvider = updateEmailUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.appSchedulerStorageProvider = appSchedulerStorageProvider;
    this.stringsProvider = stringsProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public UpdateEmailViewModel get() {
    // The seven arguments must follow the order of newInstance's parameters. Because all seven
    // types differ, a swapped pair fails to compile rather than passing a wrong object. A provider
    // that throws here aborts creation, and the later providers are never called.
    return newInstance(authDatabaseProvider.get(), logoutUseCaseProvider.get(), updateEmailUseCaseProvider.get(), schedulerProvider.get(), appSchedulerStorageProvider.get(), stringsProvider.get(), preferenceStoreProvider.get());
  }

  /**
   * Static factory that does nothing beyond the constructor, returning a new factory object on
   * each call.
   */
  public static UpdateEmailViewModel_Factory create(Provider<AuthDatabase> authDatabaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<UpdateEmailUseCase> updateEmailUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AppSchedulerStorage> appSchedulerStorageProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    return new UpdateEmailViewModel_Factory(authDatabaseProvider, logoutUseCaseProvider, updateEmailUseCaseProvider, schedulerProvider, appSchedulerStorageProvider, stringsProvider, preferenceStoreProvider);
  }

  /**
   * Lets a caller that already holds the seven objects build the view model directly, skipping the
   * providers; the objects are passed to the constructor as given.
   */
  public static UpdateEmailViewModel newInstance(AuthDatabase authDatabase,
      LogoutUseCase logoutUseCase, UpdateEmailUseCase updateEmailUseCase,
      SchedulerProvider schedulerProvider, AppSchedulerStorage appSchedulerStorage,
      StringsProvider stringsProvider, PreferenceStore preferenceStore) {
    return new UpdateEmailViewModel(authDatabase, logoutUseCase, updateEmailUseCase, schedulerProvider, appSchedulerStorage, stringsProvider, preferenceStore);
  }
}
