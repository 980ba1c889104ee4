/*
 * Supplies CategoriesRepository objects to Dagger from eight providers. get() reads each provider
 * once, left to right in constructor order, and passes the values to newInstance, which constructs
 * a new repository per call. The mapper and subject dependencies use raw RxJava Function and
 * Subject types, so their type arguments are not checked here.
 */
package com.pelreza.data.repository;

import com.pelreza.SchedulerProvider;
import com.pelreza.data.database.databases.CategoriesDatabase;
import com.pelreza.data.network.PelrezaService;
import com.pelreza.data.stores.PreferenceStore;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import io.reactivex.functions.Function;
import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class CategoriesRepository_Factory implements Factory<CategoriesRepository> {
    public final Provider<CategoriesDatabase> categoriesDatabaseProvider;
    public final Provider<ExceptionsPrinter> exceptionsPrinterProvider;
    /**
     * Provider of the PelrezaService that is passed first to the repository.
     */
    public final Provider<PelrezaService> estinaServiceProvider;
    /**
     * Raw Provider of Function: any Function binding compiles here, and the repository receives it
     * as its third argument.
     */
    public final Provider<Function> mapperProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<PreferenceStore> preferenceStoreProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    /**
     * Raw Provider of Subject, handed to the repository as its fifth argument; its element type is
     * not checked at compile time.
     */
    public final Provider<Subject> subjectProvider;

    /**
     * Parameter order sets the wiring: service, database, mapper, preferences, subject, logger,
     * printer, scheduler, matching create, get() and newInstance.
     */
    public CategoriesRepository_Factory(Provider<PelrezaService> provider, Provider<CategoriesDatabase> provider2, Provider<Function> provider3, Provider<PreferenceStore> provider4, Provider<Subject> provider5, Provider<Logger> provider6, Provider<ExceptionsPrinter> provider7, Provider<SchedulerProvider> provider8) {
        this.estinaServiceProvider = provider;
        this.categoriesDatabaseProvider = provider2;
        this.mapperProvider = provider3;
        this.preferenceStoreProvider = provider4;
        this.subjectProvider = provider5;
        this.loggerProvider = provider6;
        this.exceptionsPrinterProvider = provider7;
        this.schedulerProvider = provider8;
    }

    /**
     * A provider that throws stops evaluation at that argument, so later providers are not queried
     * and no repository is built.
     */
    @Override // javax.inject.Provider
    public CategoriesRepository get() {
        return newInstance(this.estinaServiceProvider.get(), this.categoriesDatabaseProvider.get(), this.mapperProvider.get(), this.preferenceStoreProvider.get(), this.subjectProvider.get(), this.loggerProvider.get(), this.exceptionsPrinterProvider.get(), this.schedulerProvider.get());
    }

    public static CategoriesRepository_Factory create(Provider<PelrezaService> provider, Provider<CategoriesDatabase> provider2, Provider<Function> provider3, Provider<PreferenceStore> provider4, Provider<Subject> provider5, Provider<Logger> provider6, Provider<ExceptionsPrinter> provider7, Provider<SchedulerProvider> provider8) {
        return new CategoriesRepository_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    public static CategoriesRepository newInstance(PelrezaService estinaService, CategoriesDatabase categoriesDatabase, Function function, PreferenceStore preferenceStore, Subject subject, Logger logger, ExceptionsPrinter exceptionsPrinter, SchedulerProvider schedulerProvider) {
        return new CategoriesRepository(estinaService, categoriesDatabase, function, preferenceStore, subject, logger, exceptionsPrinter, schedulerProvider);
    }
}
