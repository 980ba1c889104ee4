/*
 * Supplies DeviceInfoRepository objects to Dagger. The three providers are stored at construction,
 * and each get() reads the service, preference store and logger providers in that order. It passes
 * the values to newInstance, which builds a new repository.
 */
package com.pelreza.data.repository;

import com.pelreza.data.network.PelrezaService;
import com.pelreza.data.stores.PreferenceStore;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfoRepository_Factory implements Factory<DeviceInfoRepository> {
    public final Provider<PelrezaService> pelrezaServiceProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<PreferenceStore> preferenceStoreProvider;

    /**
     * Parameter order is service, preference store, logger, which differs from the field
     * declaration order; create and newInstance use the same order.
     */
    public DeviceInfoRepository_Factory(Provider<PelrezaService> provider, Provider<PreferenceStore> provider2, Provider<Logger> provider3) {
        this.pelrezaServiceProvider = provider;
        this.preferenceStoreProvider = provider2;
        this.loggerProvider = provider3;
    }

    /**
     * Providers are queried left to right; a throwing provider stops the call before the later
     * ones run.
     */
    @Override // javax.inject.Provider
    public DeviceInfoRepository get() {
        return newInstance(this.pelrezaServiceProvider.get(), this.preferenceStoreProvider.get(), this.loggerProvider.get());
    }

    public static DeviceInfoRepository_Factory create(Provider<PelrezaService> provider, Provider<PreferenceStore> provider2, Provider<Logger> provider3) {
        return new DeviceInfoRepository_Factory(provider, provider2, provider3);
    }

    public static DeviceInfoRepository newInstance(PelrezaService pelrezaService, PreferenceStore preferenceStore, Logger logger) {
        return new DeviceInfoRepository(pelrezaService, preferenceStore, logger);
    }
}
