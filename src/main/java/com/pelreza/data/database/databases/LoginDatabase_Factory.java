/*
 * Constructs a LoginDatabase from a Context, an ExceptionsPrinter, a PreferenceStore and a Logger,
 * each held as a Provider. create stores the four providers, and get reads one value from each in
 * that order and passes them to newInstance. newInstance calls the constructor directly, so each
 * get yields a new LoginDatabase.
 */
package com.pelreza.data.database.databases;

import android.content.Context;

import com.pelreza.data.stores.PreferenceStore;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginDatabase_Factory implements Factory {
    public final Provider contextProvider;

    public final Provider exceptionsPrinterProvider;

    public final Provider preferenceStoreProvider;

    public final Provider loggerProvider;

    public LoginDatabase_Factory(final Provider contextProvider,
            final Provider exceptionsPrinterProvider, final Provider preferenceStoreProvider,
            final Provider loggerProvider) {
        this.contextProvider = contextProvider;
        this.exceptionsPrinterProvider = exceptionsPrinterProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public LoginDatabase get() {
        // The argument order here must match the LoginDatabase constructor, which takes the Logger
        // last rather than first as the other database factories do. Each cast throws
        // ClassCastException if a provider yields another type.
        return newInstance((Context)contextProvider.get(), (ExceptionsPrinter)exceptionsPrinterProvider.get(), (PreferenceStore)preferenceStoreProvider.get(), (Logger)loggerProvider.get());
    }

    public static LoginDatabase_Factory create(final Provider contextProvider,
            final Provider exceptionsPrinterProvider, final Provider preferenceStoreProvider,
            final Provider loggerProvider) {
        return new LoginDatabase_Factory(contextProvider, exceptionsPrinterProvider, preferenceStoreProvider, loggerProvider);
    }

    public static LoginDatabase newInstance(final Context context,
            final ExceptionsPrinter exceptionsPrinter, final PreferenceStore preferenceStore,
            final Logger logger) {
        return new LoginDatabase(context, exceptionsPrinter, preferenceStore, logger);
    }
}
