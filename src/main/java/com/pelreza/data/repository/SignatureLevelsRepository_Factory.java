/*
 * Supplies SignatureLevelsRepository objects to Dagger from a preference store provider and a
 * logger provider. Each get() reads them in that order, and newInstance constructs a new
 * repository from the two values.
 */
package com.pelreza.data.repository;

import com.pelreza.data.stores.PreferenceStore;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignatureLevelsRepository_Factory implements Factory<SignatureLevelsRepository> {
    public final Provider<Logger> loggerProvider;
    public final Provider<PreferenceStore> preferenceStoreProvider;

    /**
     * Preference store comes first and logger second; create, get() and newInstance keep this
     * order.
     */
    public SignatureLevelsRepository_Factory(Provider<PreferenceStore> provider, Provider<Logger> provider2) {
        this.preferenceStoreProvider = provider;
        this.loggerProvider = provider2;
    }

    @Override // javax.inject.Provider
    public SignatureLevelsRepository get() {
        return newInstance(this.preferenceStoreProvider.get(), this.loggerProvider.get());
    }

    public static SignatureLevelsRepository_Factory create(Provider<PreferenceStore> provider, Provider<Logger> provider2) {
        return new SignatureLevelsRepository_Factory(provider, provider2);
    }

    /**
     * Needs no providers, so code holding concrete values can construct the repository the same
     * way get() does.
     */
    public static SignatureLevelsRepository newInstance(PreferenceStore preferenceStore, Logger logger) {
        return new SignatureLevelsRepository(preferenceStore, logger);
    }
}
