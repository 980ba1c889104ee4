/*
 * Supplies RegistrationRepository objects to Dagger from four providers. Each get() reads them in
 * constructor order and passes the values to newInstance, which builds a new repository. The
 * SignatureLevelsRepository and AuthDatabase dependencies are therefore looked up at get() time
 * rather than when the factory is created.
 */
package com.pelreza.data.repository;

import com.pelreza.data.database.databases.AuthDatabase;
import com.pelreza.data.network.PelrezaService;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationRepository_Factory implements Factory<RegistrationRepository> {
    public final Provider<AuthDatabase> authDatabaseProvider;
    public final Provider<PelrezaService> estinaServiceProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<SignatureLevelsRepository> signatureLevelsRepositoryProvider;

    /**
     * Order is service, signature levels repository, logger, auth database; the database comes
     * last here, unlike in UserRepository_Factory and BiometricsRepository_Factory.
     */
    public RegistrationRepository_Factory(Provider<PelrezaService> provider, Provider<SignatureLevelsRepository> provider2, Provider<Logger> provider3, Provider<AuthDatabase> provider4) {
        this.estinaServiceProvider = provider;
        this.signatureLevelsRepositoryProvider = provider2;
        this.loggerProvider = provider3;
        this.authDatabaseProvider = provider4;
    }

    /**
     * Arguments evaluate left to right, so authDatabaseProvider is queried last; if any earlier
     * provider throws, it is not queried at all.
     */
    @Override // javax.inject.Provider
    public RegistrationRepository get() {
        return newInstance(this.estinaServiceProvider.get(), this.signatureLevelsRepositoryProvider.get(), this.loggerProvider.get(), this.authDatabaseProvider.get());
    }

    public static RegistrationRepository_Factory create(Provider<PelrezaService> provider, Provider<SignatureLevelsRepository> provider2, Provider<Logger> provider3, Provider<AuthDatabase> provider4) {
        return new RegistrationRepository_Factory(provider, provider2, provider3, provider4);
    }

    public static RegistrationRepository newInstance(PelrezaService estinaService, SignatureLevelsRepository signatureLevelsRepository, Logger logger, AuthDatabase authDatabase) {
        return new RegistrationRepository(estinaService, signatureLevelsRepository, logger, authDatabase);
    }
}
