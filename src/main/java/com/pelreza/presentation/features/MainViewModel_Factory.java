/*
 * Builds a MainViewModel from fifteen injected providers plus a SavedStateHandle that the caller
 * passes in at creation time. Because get takes an argument, this class does not implement
 * Dagger's Factory. MainViewModel_Factory_Impl wraps it and forwards its create call here. The
 * flow runs through create, then the constructor storing each provider, then get once per view
 * model. get resolves every provider on each call and hands the values and the handle to
 * newInstance.
 */
package com.pelreza.presentation.features;

import androidx.lifecycle.SavedStateHandle;

import com.pelreza.data.database.databases.LoginDatabase;
import com.pelreza.data.repository.DeviceInfoRepository;
import com.pelreza.data.stores.PreferenceStore;
import com.pelreza.domain.CheckUserTokenUseCase;
import com.pelreza.domain.ReactiveUseCase;
import com.pelreza.domain.login.LogoutUseCase;
import com.pelreza.domain.login.RefreshAccountUseCase;
import com.pelreza.domain.login.SwitchAccountUseCase;
import com.pelreza.domain.registration.DeviceRegistrationUseCase;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.logger.Logger;
import com.pelreza.utils.stringsprovider.StringsProvider;

import javax.inject.Provider;

public final class MainViewModel_Factory {
  public final Provider<Logger> loggerProvider;

  public final Provider<SwitchAccountUseCase> switchAccountUseCaseProvider;

  public final Provider<DeviceRegistrationUseCase> deviceRegistrationUseCaseProvider;

  public final Provider<RefreshAccountUseCase> refreshAccountUseCaseProvider;

  public final Provider<PreferenceStore> preferenceStoreProvider;

  public final Provider<LoginDatabase> loginDatabaseProvider;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * Four providers here share the type ReactiveUseCase.RetrieveSingle. The compiler cannot catch
   * two of them being swapped, so their positions must stay aligned across the constructor,
   * create, get and newInstance.
   */
  public final Provider<ReactiveUseCase.RetrieveSingle> getCurrentUserWithAccountsUseCaseProvider;

  /**
   * Second of the four RetrieveSingle providers; it fills the ninth slot in the constructor,
   * create, get and newInstance.
   */
  public final Provider<ReactiveUseCase.RetrieveSingle> getAuthUseCaseProvider;

  public final Provider<ReactiveUseCase.RetrieveSingle> getCurrentUserUseCaseProvider;

  public final Provider<ReactiveUseCase.RetrieveSingle> getInviteUseCaseProvider;

  public final Provider<CheckUserTokenUseCase> checkUserTokenUseCaseProvider;

  public final Provider<ExceptionsPrinter> exceptionsPrinterProvider;

  /**
   * Unlike its neighbours, this name has no Provider suffix. It is still a
   * Provider<StringsProvider>, and get() calls stringsProvider.get() on it to obtain the actual
   * StringsProvider.
   */
  public final Provider<StringsProvider> stringsProvider;

  /**
   * This is the last field, but get() passes its value after savedStateHandle. The field order and
   * the newInstance argument order therefore agree up to stringsProvider and then diverge by one
   * slot.
   */
  public final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  /**
   * The parameter getCurrentUserWithAccountsProvider is stored in the field
   * getCurrentUserWithAccountsUseCaseProvider. The names differ, so only its eighth position links
   * the two.
   */
  public MainViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<SwitchAccountUseCase> switchAccountUseCaseProvider,
      Provider<DeviceRegistrationUseCase> deviceRegistrationUseCaseProvider,
      Provider<RefreshAccountUseCase> refreshAccountUseCaseProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<LoginDatabase> loginDatabaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ReactiveUseCase.RetrieveSingle> getCurrentUserWithAccountsProvider,
      Provider<ReactiveUseCase.RetrieveSingle> getAuthUseCaseProvider,
      Provider<ReactiveUseCase.RetrieveSingle> getCurrentUserUseCaseProvider,
      Provider<ReactiveUseCase.RetrieveSingle> getInviteUseCaseProvider,
      Provider<CheckUserTokenUseCase> checkUserTokenUseCaseProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider, Provider<StringsProvider> stringsProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.switchAccountUseCaseProvider = switchAccountUseCaseProvider;
    this.deviceRegistrationUseCaseProvider = deviceRegistrationUseCaseProvider;
    this.refreshAccountUseCaseProvider = refreshAccountUseCaseProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.loginDatabaseProvider = loginDatabaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.getCurrentUserWithAccountsUseCaseProvider = getCurrentUserWithAccountsProvider;
    this.getAuthUseCaseProvider = getAuthUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.getInviteUseCaseProvider = getInviteUseCaseProvider;
    this.checkUserTokenUseCaseProvider = checkUserTokenUseCaseProvider;
    this.exceptionsPrinterProvider = exceptionsPrinterProvider;
    this.stringsProvider = stringsProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
  }

  /**
   * Resolves all fifteen providers on every call, so each MainViewModel gets whatever those
   * providers return at that moment. savedStateHandle goes in as the fifteenth argument, between
   * stringsProvider and deviceInfoRepository, to match newInstance. For example, putting
   * deviceInfoRepositoryProvider.get() before savedStateHandle would fail to compile because the
   * types differ. Swapping getAuthUseCaseProvider and getCurrentUserUseCaseProvider would compile
   * and silently cross-wire the two use cases.
   */
  public MainViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(loggerProvider.get(), switchAccountUseCaseProvider.get(), deviceRegistrationUseCaseProvider.get(), refreshAccountUseCaseProvider.get(), preferenceStoreProvider.get(), loginDatabaseProvider.get(), logoutUseCaseProvider.get(), getCurrentUserWithAccountsUseCaseProvider.get(), getAuthUseCaseProvider.get(), getCurrentUserUseCaseProvider.get(), getInviteUseCaseProvider.get(), checkUserTokenUseCaseProvider.get(), exceptionsPrinterProvider.get(), stringsProvider.get(), savedStateHandle, deviceInfoRepositoryProvider.get());
  }

  /**
   * Takes the same fifteen providers in the same order as the constructor and forwards them
   * unchanged. It takes no SavedStateHandle, which only arrives later through get.
   */
  public static MainViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<SwitchAccountUseCase> switchAccountUseCaseProvider,
      Provider<DeviceRegistrationUseCase> deviceRegistrationUseCaseProvider,
      Provider<RefreshAccountUseCase> refreshAccountUseCaseProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<LoginDatabase> loginDatabaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ReactiveUseCase.RetrieveSingle> getCurrentUserWithAccountsProvider,
      Provider<ReactiveUseCase.RetrieveSingle> getAuthUseCaseProvider,
      Provider<ReactiveUseCase.RetrieveSingle> getCurrentUserUseCaseProvider,
      Provider<ReactiveUseCase.RetrieveSingle> getInviteUseCaseProvider,
      Provider<CheckUserTokenUseCase> checkUserTokenUseCaseProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider, Provider<StringsProvider> stringsProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    return new MainViewModel_Factory(loggerProvider, switchAccountUseCaseProvider, deviceRegistrationUseCaseProvider, refreshAccountUseCaseProvider, preferenceStoreProvider, loginDatabaseProvider, logoutUseCaseProvider, getCurrentUserWithAccountsProvider, getAuthUseCaseProvider, getCurrentUserUseCaseProvider, getInviteUseCaseProvider, checkUserTokenUseCaseProvider, exceptionsPrinterProvider, stringsProvider, deviceInfoRepositoryProvider);
  }

  /**
   * Has sixteen parameters: the fifteen resolved dependencies, with savedStateHandle placed
   * fifteenth and deviceInfoRepository last, mirroring the MainViewModel constructor it calls.
   */
  public static MainViewModel newInstance(Logger logger, SwitchAccountUseCase switchAccountUseCase,
      DeviceRegistrationUseCase deviceRegistrationUseCase,
      RefreshAccountUseCase refreshAccountUseCase, PreferenceStore preferenceStore,
      LoginDatabase loginDatabase, LogoutUseCase logoutUseCase,
      ReactiveUseCase.RetrieveSingle getCurrentUserWithAccountsUseCase,
      ReactiveUseCase.RetrieveSingle getAuthUseCase,
      ReactiveUseCase.RetrieveSingle getCurrentUserUseCase,
      ReactiveUseCase.RetrieveSingle getInviteUseCase,
      CheckUserTokenUseCase checkUserTokenUseCase, ExceptionsPrinter exceptionsPrinter,
      StringsProvider stringsProvider, SavedStateHandle savedStateHandle,
      DeviceInfoRepository deviceInfoRepository) {
    return new MainViewModel(logger, switchAccountUseCase, deviceRegistrationUseCase, refreshAccountUseCase, preferenceStore, loginDatabase, logoutUseCase, getCurrentUserWithAccountsUseCase, getAuthUseCase, getCurrentUserUseCase, getInviteUseCase, checkUserTokenUseCase, exceptionsPrinter, stringsProvider, savedStateHandle, deviceInfoRepository);
  }
}
