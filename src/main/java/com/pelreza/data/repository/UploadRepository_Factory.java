/*
 * Supplies UploadRepository objects to Dagger. get() reads the service provider, then the logger
 * provider, and newInstance passes both to the repository constructor, creating a new repository
 * per call.
 */
package com.pelreza.data.repository;

import com.pelreza.data.network.PelrezaService;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadRepository_Factory implements Factory<UploadRepository> {
    public final Provider<PelrezaService> estinaServiceProvider;
    public final Provider<Logger> loggerProvider;

    public UploadRepository_Factory(Provider<PelrezaService> provider, Provider<Logger> provider2) {
        this.estinaServiceProvider = provider;
        this.loggerProvider = provider2;
    }

    @Override // javax.inject.Provider
    public UploadRepository get() {
        return newInstance(this.estinaServiceProvider.get(), this.loggerProvider.get());
    }

    /**
     * Wraps the two providers in a new factory without reading them; their values are fetched only
     * later, in get().
     */
    public static UploadRepository_Factory create(Provider<PelrezaService> provider, Provider<Logger> provider2) {
        return new UploadRepository_Factory(provider, provider2);
    }

    public static UploadRepository newInstance(PelrezaService estinaService, Logger logger) {
        return new UploadRepository(estinaService, logger);
    }
}
