/*
 * Builds SignUpViewModel instances for Dagger from six dependencies: logout, registration and
 * account-switch use cases, a strings provider, an exceptions printer and a scheduler provider.
 * The factory keeps one Provider per dependency, and create() or the constructor wires them in.
 * get() pulls a value from each provider and hands them to newInstance, the single place that
 * calls the view model constructor, which callers holding ready values may also use directly.
 */
package com.pelreza.presentation.features.authentication.sign_up;

import com.pelreza.SchedulerProvider;
import com.pelreza.domain.login.LogoutUseCase;
import com.pelreza.domain.login.SwitchAccountUseCase;
import com.pelreza.domain.registration.RegisterNewUserUseCase;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.stringsprovider.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  public final Provider<StringsProvider> stringsProvider;

  public final Provider<RegisterNewUserUseCase> registerNewUserUseCaseProvider;

  public final Provider<SwitchAccountUseCase> switchAccountUseCaseProvider;

  public final Provider<ExceptionsPrinter> exceptionsPrinterProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Only providers are stored here, so no dependency is resolved until get() runs.
   */
  public SignUpViewModel_Factory(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<RegisterNewUserUseCase> registerNewUserUseCaseProvider,
      Provider<SwitchAccountUseCase> switchAccountUseCaseProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.stringsProvider = stringsProvider;
    this.registerNewUserUseCaseProvider = registerNewUserUseCaseProvider;
    this.switchAccountUseCaseProvider = switchAccountUseCaseProvider;
    this.exceptionsPrinterProvider = exceptionsPrinterProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Every provider is queried on each call, so two view models share a dependency only when that
    // provider returns the same instance.
    return newInstance(logoutUseCaseProvider.get(), stringsProvider.get(), registerNewUserUseCaseProvider.get(), switchAccountUseCaseProvider.get(), exceptionsPrinterProvider.get(), schedulerProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<RegisterNewUserUseCase> registerNewUserUseCaseProvider,
      Provider<SwitchAccountUseCase> switchAccountUseCaseProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SignUpViewModel_Factory(logoutUseCaseProvider, stringsProvider, registerNewUserUseCaseProvider, switchAccountUseCaseProvider, exceptionsPrinterProvider, schedulerProvider);
  }

  /**
   * Keeps the constructor call in one place, so get() and direct callers build the view model with
   * the same argument order.
   */
  public static SignUpViewModel newInstance(LogoutUseCase logoutUseCase,
      StringsProvider stringsProvider, RegisterNewUserUseCase registerNewUserUseCase,
      SwitchAccountUseCase switchAccountUseCase, ExceptionsPrinter exceptionsPrinter,
      SchedulerProvider schedulerProvider) {
    return new SignUpViewModel(logoutUseCase, stringsProvider, registerNewUserUseCase, switchAccountUseCase, exceptionsPrinter, schedulerProvider);
  }
}
