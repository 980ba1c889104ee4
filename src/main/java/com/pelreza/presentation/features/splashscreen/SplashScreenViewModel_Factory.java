/*
 * Builds SplashScreenViewModel objects from five injected providers. The constructor and create
 * only store the providers and resolve nothing. Each get() reads one value from every provider and
 * hands them to newInstance, which calls the view model constructor. Every get() therefore returns
 * a new view model, though the providers may return shared dependencies.
 */
package com.pelreza.presentation.features.splashscreen;

import com.pelreza.data.repository.DeviceInfoRepository;
import com.pelreza.data.stores.PreferenceStore;
import com.pelreza.domain.ReactiveUseCase;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
  /**
   * Supplies the first constructor argument of the view model; its declared type is only the
   * general ReactiveUseCase.RetrieveSingle, so the field name is the one hint at which use case is
   * bound.
   */
  public final Provider<ReactiveUseCase.RetrieveSingle> isUserLoggedInUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<PreferenceStore> preferenceStoreProvider;

  public final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  public final Provider<ExceptionsPrinter> exceptionsPrinterProvider;

  public SplashScreenViewModel_Factory(
      Provider<ReactiveUseCase.RetrieveSingle> isUserLoggedInUseCaseProvider,
      Provider<Logger> loggerProvider, Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider) {
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.exceptionsPrinterProvider = exceptionsPrinterProvider;
  }

  @Override
  public SplashScreenViewModel get() {
    // The providers are read left to right in the order newInstance expects; if one throws, the
    // rest are not read and no view model is built.
    return newInstance(isUserLoggedInUseCaseProvider.get(), loggerProvider.get(), preferenceStoreProvider.get(), deviceInfoRepositoryProvider.get(), exceptionsPrinterProvider.get());
  }

  /**
   * Static counterpart of the constructor that keeps no cache, so two calls give two independent
   * factories.
   */
  public static SplashScreenViewModel_Factory create(
      Provider<ReactiveUseCase.RetrieveSingle> isUserLoggedInUseCaseProvider,
      Provider<Logger> loggerProvider, Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider) {
    return new SplashScreenViewModel_Factory(isUserLoggedInUseCaseProvider, loggerProvider, preferenceStoreProvider, deviceInfoRepositoryProvider, exceptionsPrinterProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, without touching
   * any provider.
   */
  public static SplashScreenViewModel newInstance(
      ReactiveUseCase.RetrieveSingle isUserLoggedInUseCase, Logger logger,
      PreferenceStore preferenceStore, DeviceInfoRepository deviceInfoRepository,
      ExceptionsPrinter exceptionsPrinter) {
    return new SplashScreenViewModel(isUserLoggedInUseCase, logger, preferenceStore, deviceInfoRepository, exceptionsPrinter);
  }
}
