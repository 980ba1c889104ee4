/*
 * Supplies UserRepository objects to Dagger from five providers. Each get() reads them in
 * constructor order and passes the values to newInstance, which constructs a new repository.
 * Dependencies, including SignatureLevelsRepository, are therefore resolved on each get() call.
 */
package com.pelreza.data.repository;

import com.pelreza.data.database.databases.AuthDatabase;
import com.pelreza.data.network.PelrezaService;
import com.pelreza.data.stores.PreferenceStore;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
    public final Provider<AuthDatabase> authDatabaseProvider;
    public final Provider<PelrezaService> pelrezaServiceProvider;
    public final Provider<Logger> loggerProvider;
    /**
     * Read first in get(); UserRepository takes the preference store before the service, unlike
     * the other factories here.
     */
    public final Provider<PreferenceStore> preferencesStoreProvider;
    public final Provider<SignatureLevelsRepository> signatureLevelsRepositoryProvider;

    /**
     * Order is preference store, service, auth database, signature levels repository, logger;
     * create and newInstance use the same order, and the distinct generic types make a misplaced
     * provider a compile error.
     */
    public UserRepository_Factory(Provider<PreferenceStore> provider, Provider<PelrezaService> provider2, Provider<AuthDatabase> provider3, Provider<SignatureLevelsRepository> provider4, Provider<Logger> provider5) {
        this.preferencesStoreProvider = provider;
        this.pelrezaServiceProvider = provider2;
        this.authDatabaseProvider = provider3;
        this.signatureLevelsRepositoryProvider = provider4;
        this.loggerProvider = provider5;
    }

    /**
     * Arguments evaluate left to right, so a throwing provider stops the call and the providers
     * after it are never queried.
     */
    @Override // javax.inject.Provider
    public UserRepository get() {
        return newInstance(this.preferencesStoreProvider.get(), this.pelrezaServiceProvider.get(), this.authDatabaseProvider.get(), this.signatureLevelsRepositoryProvider.get(), this.loggerProvider.get());
    }

    public static UserRepository_Factory create(Provider<PreferenceStore> provider, Provider<PelrezaService> provider2, Provider<AuthDatabase> provider3, Provider<SignatureLevelsRepository> provider4, Provider<Logger> provider5) {
        return new UserRepository_Factory(provider, provider2, provider3, provider4, provider5);
    }

    public static UserRepository newInstance(PreferenceStore preferenceStore, PelrezaService pelrezaService, AuthDatabase authDatabase, SignatureLevelsRepository signatureLevelsRepository, Logger logger) {
        return new UserRepository(preferenceStore, pelrezaService, authDatabase, signatureLevelsRepository, logger);
    }
}
