/*
 * Supplies AuthenticationRepository objects to Dagger. The constructor, or create, stores three
 * providers. Each get() call asks every provider for a value and hands the three results to
 * newInstance, which runs the repository constructor, so every call yields a new repository.
 */
package com.pelreza.data.repository;

import com.pelreza.data.database.databases.AuthDatabase;
import com.pelreza.data.network.AuthenticationService;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationRepository_Factory implements Factory<AuthenticationRepository> {
    public final Provider<AuthDatabase> authDatabaseProvider;
    public final Provider<AuthenticationService> authenticationServiceProvider;
    public final Provider<Logger> loggerProvider;

    /**
     * Parameter order is service, database, logger, which differs from the field declaration
     * order; create passes its arguments through in this same order.
     */
    public AuthenticationRepository_Factory(Provider<AuthenticationService> provider, Provider<AuthDatabase> provider2, Provider<Logger> provider3) {
        this.authenticationServiceProvider = provider;
        this.authDatabaseProvider = provider2;
        this.loggerProvider = provider3;
    }

    /**
     * Java evaluates the arguments left to right, so the service provider is queried first; if one
     * provider throws, the later ones are not called.
     */
    @Override // javax.inject.Provider
    public AuthenticationRepository get() {
        return newInstance(this.authenticationServiceProvider.get(), this.authDatabaseProvider.get(), this.loggerProvider.get());
    }

    public static AuthenticationRepository_Factory create(Provider<AuthenticationService> provider, Provider<AuthDatabase> provider2, Provider<Logger> provider3) {
        return new AuthenticationRepository_Factory(provider, provider2, provider3);
    }

    public static AuthenticationRepository newInstance(AuthenticationService authenticationService, AuthDatabase authDatabase, Logger logger) {
        return new AuthenticationRepository(authenticationService, authDatabase, logger);
    }
}
