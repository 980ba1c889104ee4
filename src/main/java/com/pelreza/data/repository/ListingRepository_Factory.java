/*
 * Supplies ListingRepository objects to Dagger. Each get() reads the service, scheduler and logger
 * providers in that order and passes them to newInstance, which constructs a new repository per
 * call.
 */
package com.pelreza.data.repository;

import com.pelreza.SchedulerProvider;
import com.pelreza.data.network.PelrezaService;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListingRepository_Factory implements Factory<ListingRepository> {
    public final Provider<PelrezaService> estinaServiceProvider;
    public final Provider<Logger> loggerProvider;
    /**
     * Holds the Provider; its get() returns the SchedulerProvider that goes second to the
     * repository.
     */
    public final Provider<SchedulerProvider> schedulerProvider;

    /**
     * Scheduler comes before logger in this factory, unlike ContactsRepository_Factory; the
     * distinct generic types make a swapped argument fail to compile.
     */
    public ListingRepository_Factory(Provider<PelrezaService> provider, Provider<SchedulerProvider> provider2, Provider<Logger> provider3) {
        this.estinaServiceProvider = provider;
        this.schedulerProvider = provider2;
        this.loggerProvider = provider3;
    }

    @Override // javax.inject.Provider
    public ListingRepository get() {
        return newInstance(this.estinaServiceProvider.get(), this.schedulerProvider.get(), this.loggerProvider.get());
    }

    public static ListingRepository_Factory create(Provider<PelrezaService> provider, Provider<SchedulerProvider> provider2, Provider<Logger> provider3) {
        return new ListingRepository_Factory(provider, provider2, provider3);
    }

    public static ListingRepository newInstance(PelrezaService estinaService, SchedulerProvider schedulerProvider, Logger logger) {
        return new ListingRepository(estinaService, schedulerProvider, logger);
    }
}
