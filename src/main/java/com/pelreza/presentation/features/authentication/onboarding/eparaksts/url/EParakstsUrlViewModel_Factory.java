/*
 * Builds EParakstsUrlViewModel instances for Dagger. The constructor and create only store five
 * providers, and nothing is resolved until get runs. Each get call then pulls one value from every
 * provider and passes them to newInstance, which calls the view model constructor. Because
 * newInstance always uses new, each get call yields a separate view model. newInstance can also be
 * called directly with values already in hand, skipping the providers.
 */
package com.pelreza.presentation.features.authentication.onboarding.eparaksts.url;

import com.pelreza.data.repository.e_id.e_paraksts.EParakstsErrorHandler;
import com.pelreza.data.repository.e_id.e_paraksts.EParakstsRepository;
import com.pelreza.data.stores.PreferenceStore;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EParakstsUrlViewModel_Factory implements Factory<EParakstsUrlViewModel> {
    /**
     * The providers are kept instead of their values, so each get call asks them again. Whether
     * they hand back a shared object depends on their own bindings.
     */
    public final Provider<Logger> loggerProvider;
    public final Provider<EParakstsRepository> repositoryProvider;
    public final Provider<EParakstsErrorHandler> errorHandlerProvider;
    public final Provider<PreferenceStore> preferenceStoreProvider;
    public final Provider<ExceptionsPrinter> exceptionsPrinterProvider;

    public EParakstsUrlViewModel_Factory(Provider<Logger> loggerProvider,
            Provider<EParakstsRepository> repositoryProvider,
            Provider<EParakstsErrorHandler> errorHandlerProvider,
            Provider<PreferenceStore> preferenceStoreProvider,
            Provider<ExceptionsPrinter> exceptionsPrinterProvider) {
        this.loggerProvider = loggerProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.exceptionsPrinterProvider = exceptionsPrinterProvider;
    }

    @Override
    public EParakstsUrlViewModel get() {
        // Java evaluates arguments left to right, so the logger provider is read first and the
        // exceptions printer provider last. If one of them throws, no view model is built.
        return newInstance(loggerProvider.get(), repositoryProvider.get(), errorHandlerProvider.get(), preferenceStoreProvider.get(), exceptionsPrinterProvider.get());
    }

    public static EParakstsUrlViewModel_Factory create(Provider<Logger> loggerProvider,
            Provider<EParakstsRepository> repositoryProvider,
            Provider<EParakstsErrorHandler> errorHandlerProvider,
            Provider<PreferenceStore> preferenceStoreProvider,
            Provider<ExceptionsPrinter> exceptionsPrinterProvider) {
        return new EParakstsUrlViewModel_Factory(loggerProvider, repositoryProvider, errorHandlerProvider, preferenceStoreProvider, exceptionsPrinterProvider);
    }

    /**
     * Parameters must follow the view model constructor's order. Every type here differs, so a
     * swapped argument fails to compile instead of binding the wrong dependency.
     */
    public static EParakstsUrlViewModel newInstance(Logger logger, EParakstsRepository repository,
            EParakstsErrorHandler errorHandler, PreferenceStore preferenceStore,
            ExceptionsPrinter exceptionsPrinter) {
        return new EParakstsUrlViewModel(logger, repository, errorHandler, preferenceStore, exceptionsPrinter);
    }
}
