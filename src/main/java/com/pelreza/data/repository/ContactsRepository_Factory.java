/*
 * Supplies ContactsRepository objects to Dagger. get() queries the service, logger and scheduler
 * providers once each, in that order, and newInstance passes the values to the repository
 * constructor, so each call builds a new repository.
 */
package com.pelreza.data.repository;

import com.pelreza.SchedulerProvider;
import com.pelreza.data.network.PelrezaService;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsRepository_Factory implements Factory<ContactsRepository> {
    public final Provider<PelrezaService> estinaServiceProvider;
    public final Provider<Logger> loggerProvider;
    /**
     * This field holds the Provider; its get() returns the SchedulerProvider passed last to the
     * repository.
     */
    public final Provider<SchedulerProvider> schedulerProvider;

    public ContactsRepository_Factory(Provider<PelrezaService> provider, Provider<Logger> provider2, Provider<SchedulerProvider> provider3) {
        this.estinaServiceProvider = provider;
        this.loggerProvider = provider2;
        this.schedulerProvider = provider3;
    }

    @Override // javax.inject.Provider
    public ContactsRepository get() {
        return newInstance(this.estinaServiceProvider.get(), this.loggerProvider.get(), this.schedulerProvider.get());
    }

    /**
     * Same parameter order as the constructor; the logger comes before the scheduler here, unlike
     * ListingRepository_Factory.
     */
    public static ContactsRepository_Factory create(Provider<PelrezaService> provider, Provider<Logger> provider2, Provider<SchedulerProvider> provider3) {
        return new ContactsRepository_Factory(provider, provider2, provider3);
    }

    public static ContactsRepository newInstance(PelrezaService estinaService, Logger logger, SchedulerProvider schedulerProvider) {
        return new ContactsRepository(estinaService, logger, schedulerProvider);
    }
}
