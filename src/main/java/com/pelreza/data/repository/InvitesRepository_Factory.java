/*
 * Supplies InvitesRepository objects to Dagger. The two providers are stored once, and each get()
 * reads the service, then the logger, and passes them to newInstance, which constructs a new
 * repository.
 */
package com.pelreza.data.repository;

import com.pelreza.data.network.PelrezaService;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitesRepository_Factory implements Factory<InvitesRepository> {
    public final Provider<PelrezaService> estinaServiceProvider;
    public final Provider<Logger> loggerProvider;

    public InvitesRepository_Factory(Provider<PelrezaService> provider, Provider<Logger> provider2) {
        this.estinaServiceProvider = provider;
        this.loggerProvider = provider2;
    }

    /**
     * If the service provider throws, the logger provider is never read and no repository is
     * constructed.
     */
    @Override // javax.inject.Provider
    public InvitesRepository get() {
        return newInstance(this.estinaServiceProvider.get(), this.loggerProvider.get());
    }

    public static InvitesRepository_Factory create(Provider<PelrezaService> provider, Provider<Logger> provider2) {
        return new InvitesRepository_Factory(provider, provider2);
    }

    public static InvitesRepository newInstance(PelrezaService estinaService, Logger logger) {
        return new InvitesRepository(estinaService, logger);
    }
}
