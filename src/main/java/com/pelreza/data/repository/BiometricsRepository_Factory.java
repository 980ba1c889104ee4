/*
 * Supplies BiometricsRepository objects to Dagger from nine providers. The constructor or create
 * stores them, and get() asks each provider for a value in the repository constructor's order. It
 * passes the nine results to newInstance, which builds a new repository on every call.
 * Dependencies such as SignatureLevelsRepository are therefore resolved when get() runs, not when
 * the factory is made.
 */
package com.pelreza.data.repository;

import com.pelreza.SchedulerProvider;
import com.pelreza.data.database.databases.AuthDatabase;
import com.pelreza.data.database.databases.LoginDatabase;
import com.pelreza.data.network.PelrezaService;
import com.pelreza.data.repository.e_id.EIDErrorHandler;
import com.pelreza.data.stores.PreferenceStore;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BiometricsRepository_Factory implements Factory<BiometricsRepository> {
    /**
     * Fields are declared in a different order from the constructor parameters; only the order
     * used by the constructor and get() affects the wiring.
     */
    public final Provider<AuthDatabase> authDatabaseProvider;
    public final Provider<PelrezaService> pelrezaServiceProvider;
    public final Provider<EIDErrorHandler> errorHandlerProvider;
    public final Provider<ExceptionsPrinter> exceptionsPrinterProvider;
    public final Provider<LoginDatabase> loginDatabaseProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<PreferenceStore> preferenceStoreProvider;
    /**
     * Despite its name this field is the Provider; calling get() on it yields the
     * SchedulerProvider dependency.
     */
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<SignatureLevelsRepository> signatureLevelsRepositoryProvider;

    /**
     * Parameter order must match create and the order in which get() reads the fields; because all
     * nine generic types differ, a provider passed in the wrong slot does not compile.
     */
    public BiometricsRepository_Factory(Provider<PelrezaService> provider, Provider<AuthDatabase> provider2, Provider<LoginDatabase> provider3, Provider<SignatureLevelsRepository> provider4, Provider<PreferenceStore> provider5, Provider<SchedulerProvider> provider6, Provider<EIDErrorHandler> provider7, Provider<ExceptionsPrinter> provider8, Provider<Logger> provider9) {
        this.pelrezaServiceProvider = provider;
        this.authDatabaseProvider = provider2;
        this.loginDatabaseProvider = provider3;
        this.signatureLevelsRepositoryProvider = provider4;
        this.preferenceStoreProvider = provider5;
        this.schedulerProvider = provider6;
        this.errorHandlerProvider = provider7;
        this.exceptionsPrinterProvider = provider8;
        this.loggerProvider = provider9;
    }

    /**
     * Arguments are evaluated left to right, so pelrezaServiceProvider is queried first and
     * loggerProvider last; if any provider throws, the later ones are not called and no repository
     * is built.
     */
    @Override // javax.inject.Provider
    public BiometricsRepository get() {
        return newInstance(this.pelrezaServiceProvider.get(), this.authDatabaseProvider.get(), this.loginDatabaseProvider.get(), this.signatureLevelsRepositoryProvider.get(), this.preferenceStoreProvider.get(), this.schedulerProvider.get(), this.errorHandlerProvider.get(), this.exceptionsPrinterProvider.get(), this.loggerProvider.get());
    }

    public static BiometricsRepository_Factory create(Provider<PelrezaService> provider, Provider<AuthDatabase> provider2, Provider<LoginDatabase> provider3, Provider<SignatureLevelsRepository> provider4, Provider<PreferenceStore> provider5, Provider<SchedulerProvider> provider6, Provider<EIDErrorHandler> provider7, Provider<ExceptionsPrinter> provider8, Provider<Logger> provider9) {
        return new BiometricsRepository_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Takes concrete dependencies instead of providers and passes them in the repository
     * constructor's order; get() builds through here as well.
     */
    public static BiometricsRepository newInstance(PelrezaService pelrezaService, AuthDatabase authDatabase, LoginDatabase loginDatabase, SignatureLevelsRepository signatureLevelsRepository, PreferenceStore preferenceStore, SchedulerProvider schedulerProvider, EIDErrorHandler eIDErrorHandler, ExceptionsPrinter exceptionsPrinter, Logger logger) {
        return new BiometricsRepository(pelrezaService, authDatabase, loginDatabase, signatureLevelsRepository, preferenceStore, schedulerProvider, eIDErrorHandler, exceptionsPrinter, logger);
    }
}
