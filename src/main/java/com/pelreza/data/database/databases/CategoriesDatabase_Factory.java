/*
 * Constructs a CategoriesDatabase from a Logger and an ExceptionsPrinter, each held as a provider;
 * it takes no PreferenceStore or Context. Each get pulls both values and calls newInstance, so a
 * new database object is created every time.
 */
package com.pelreza.data.database.databases;

import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesDatabase_Factory implements Factory {
    public final Provider loggerProvider;

    public final Provider exceptionsPrinterProvider;

    public CategoriesDatabase_Factory(final Provider loggerProvider,
            final Provider exceptionsPrinterProvider) {
        this.loggerProvider = loggerProvider;
        this.exceptionsPrinterProvider = exceptionsPrinterProvider;
    }

    @Override
    public CategoriesDatabase get() {
        return newInstance((Logger)loggerProvider.get(), (ExceptionsPrinter)exceptionsPrinterProvider.get());
    }

    public static CategoriesDatabase_Factory create(final Provider loggerProvider,
            final Provider exceptionsPrinterProvider) {
        return new CategoriesDatabase_Factory(loggerProvider, exceptionsPrinterProvider);
    }

    public static CategoriesDatabase newInstance(final Logger logger,
            final ExceptionsPrinter exceptionsPrinter) {
        // Unlike the provide methods that go through Preconditions, newInstance performs no null
        // checks, so null arguments reach the constructor unchanged.
        return new CategoriesDatabase(logger, exceptionsPrinter);
    }
}
