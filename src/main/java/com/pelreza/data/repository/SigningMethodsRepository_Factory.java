/*
 * Supplies SigningMethodsRepository objects to Dagger. It stores a PelrezaService provider and a
 * Logger provider, and each get() reads both, service first, and hands them to newInstance, which
 * builds a new repository.
 */
package com.pelreza.data.repository;

import com.pelreza.data.network.PelrezaService;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SigningMethodsRepository_Factory implements Factory<SigningMethodsRepository> {
    public final Provider<PelrezaService> pelrezaServiceProvider;
    public final Provider<Logger> loggerProvider;

    public SigningMethodsRepository_Factory(Provider<PelrezaService> provider, Provider<Logger> provider2) {
        this.pelrezaServiceProvider = provider;
        this.loggerProvider = provider2;
    }

    /**
     * If the service provider throws, the logger provider is never queried and no repository is
     * built.
     */
    @Override // javax.inject.Provider
    public SigningMethodsRepository get() {
        return newInstance(this.pelrezaServiceProvider.get(), this.loggerProvider.get());
    }

    public static SigningMethodsRepository_Factory create(Provider<PelrezaService> provider, Provider<Logger> provider2) {
        return new SigningMethodsRepository_Factory(provider, provider2);
    }

    public static SigningMethodsRepository newInstance(PelrezaService pelrezaService, Logger logger) {
        return new SigningMethodsRepository(pelrezaService, logger);
    }
}
