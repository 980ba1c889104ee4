/*
 * Supplies DocumentInfoRepository objects to Dagger. get() reads the PelrezaService and Logger
 * providers, service first, and newInstance passes both to the repository constructor, producing a
 * new repository per call.
 */
package com.pelreza.data.repository;

import com.pelreza.data.network.PelrezaService;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentInfoRepository_Factory implements Factory<DocumentInfoRepository> {
    public final Provider<PelrezaService> estinaServiceProvider;
    public final Provider<Logger> loggerProvider;

    public DocumentInfoRepository_Factory(Provider<PelrezaService> provider, Provider<Logger> provider2) {
        this.estinaServiceProvider = provider;
        this.loggerProvider = provider2;
    }

    @Override // javax.inject.Provider
    public DocumentInfoRepository get() {
        return newInstance(this.estinaServiceProvider.get(), this.loggerProvider.get());
    }

    public static DocumentInfoRepository_Factory create(Provider<PelrezaService> provider, Provider<Logger> provider2) {
        return new DocumentInfoRepository_Factory(provider, provider2);
    }

    /**
     * Builds the repository directly from concrete values, without providers; get() routes through
     * here, so both paths construct it the same way.
     */
    public static DocumentInfoRepository newInstance(PelrezaService estinaService, Logger logger) {
        return new DocumentInfoRepository(estinaService, logger);
    }
}
