/*
 * Supplies ValidationRepository objects to Dagger. The constructor keeps a PelrezaService provider
 * and a Logger provider, and each get() reads both, service first, passing them to newInstance,
 * which constructs a new repository.
 */
package com.pelreza.data.repository;

import com.pelreza.data.network.PelrezaService;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidationRepository_Factory implements Factory<ValidationRepository> {
    public final Provider<PelrezaService> estinaServiceProvider;
    public final Provider<Logger> loggerProvider;

    public ValidationRepository_Factory(Provider<PelrezaService> provider, Provider<Logger> provider2) {
        this.estinaServiceProvider = provider;
        this.loggerProvider = provider2;
    }

    @Override // javax.inject.Provider
    public ValidationRepository get() {
        return newInstance(this.estinaServiceProvider.get(), this.loggerProvider.get());
    }

    public static ValidationRepository_Factory create(Provider<PelrezaService> provider, Provider<Logger> provider2) {
        return new ValidationRepository_Factory(provider, provider2);
    }

    /**
     * Same construction path as get(), but it takes concrete values, so no provider is consulted.
     */
    public static ValidationRepository newInstance(PelrezaService estinaService, Logger logger) {
        return new ValidationRepository(estinaService, logger);
    }
}
