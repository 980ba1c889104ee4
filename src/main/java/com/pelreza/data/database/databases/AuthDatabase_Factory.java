/*
 * Constructs an AuthDatabase from a Logger, an ExceptionsPrinter and a PreferenceStore, each held
 * as a provider. create wraps the three providers. Each get reads one value from each provider and
 * passes them to newInstance, so every call builds a new AuthDatabase instead of reusing one.
 */
package com.pelreza.data.database.databases;

import com.pelreza.data.stores.PreferenceStore;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthDatabase_Factory implements Factory {
    public final Provider loggerProvider;

    public final Provider exceptionsPrinterProvider;

    public final Provider preferenceStoreProvider;

    public AuthDatabase_Factory(final Provider loggerProvider,
            final Provider exceptionsPrinterProvider, final Provider preferenceStoreProvider) {
        this.loggerProvider = loggerProvider;
        this.exceptionsPrinterProvider = exceptionsPrinterProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    @Override
    public AuthDatabase get() {
        // The providers are read in the order of the constructor arguments, and because the
        // Provider types are raw, a value of the wrong type fails at the cast with
        // ClassCastException.
        return newInstance((Logger)loggerProvider.get(), (ExceptionsPrinter)exceptionsPrinterProvider.get(), (PreferenceStore)preferenceStoreProvider.get());
    }

    public static AuthDatabase_Factory create(final Provider loggerProvider,
            final Provider exceptionsPrinterProvider, final Provider preferenceStoreProvider) {
        return new AuthDatabase_Factory(loggerProvider, exceptionsPrinterProvider, preferenceStoreProvider);
    }

    public static AuthDatabase newInstance(final Logger logger,
            final ExceptionsPrinter exceptionsPrinter, final PreferenceStore preferenceStore) {
        return new AuthDatabase(logger, exceptionsPrinter, preferenceStore);
    }
}
