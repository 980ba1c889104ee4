package com.pelreza.app;

import com.pelreza.data.database.databases.AuthDatabase;
import com.pelreza.domain.ReactiveUseCase.RetrieveSingle;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the use case provided by {@link ApplicationModule#provideGetAccountsUseCase}.
 * Use {@link #create} to obtain {@link Factory} instances.
 *
 * @see Factory
 */
public final class ApplicationModule_ProvideGetAccountsUseCaseFactory implements Factory<RetrieveSingle> {
    /**
     * The module that provides the use case.
     */
    public final ApplicationModule module;

    /**
     * The provider for the {@link AuthDatabase} argument.
     */
    public final Provider<AuthDatabase> authDatabaseProvider;

    /**
     * The provider for the {@link Logger} argument.
     */
    public final Provider<Logger> loggerProvider;

    /**
     * Stores the providers without resolving them. Nothing is read from them until get() runs.
     */
    public ApplicationModule_ProvideGetAccountsUseCaseFactory(ApplicationModule module,
                                                              Provider<AuthDatabase> authDatabaseProvider,
                                                              Provider<Logger> loggerProvider) {
        this.module = module;
        this.authDatabaseProvider = authDatabaseProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Returns the use case provided by the module.
     *
     * @return the use case instance.
     */
    @Override
    public RetrieveSingle get() {
        // Both providers are resolved on every call, so each get() asks the module for the use
        // case again. Any reuse depends on the module or on the providers passed in.
        return provideGetAccountsUseCase(module, authDatabaseProvider.get(), loggerProvider.get());
    }

    /**
     * Factory constructor
     *
     * @param module the module object
     * @param authDatabaseProvider the auth database provider
     * @param loggerProvider the logger provider
     * @return the factory
     */
    public static ApplicationModule_ProvideGetAccountsUseCaseFactory create(ApplicationModule module,
                                                                            Provider<AuthDatabase> authDatabaseProvider,
                                                                            Provider<Logger> loggerProvider) {
        // Nothing is checked here. A null module or provider only fails later, when get() is
        // called.
        return new ApplicationModule_ProvideGetAccountsUseCaseFactory(module, authDatabaseProvider, loggerProvider);
    }

    /**
     * Calls the module's provides method and checks that it did not return null.
     *
     * @param instance the module instance
     * @param authDb the auth database
     * @param logger the logger
     * @return the use case instance
     */
    public static RetrieveSingle provideGetAccountsUseCase(ApplicationModule instance,
                                                           AuthDatabase authDb,
                                                           Logger logger) {
        // Dagger's check throws NullPointerException if the module returns null, so callers of
        // get() never receive null.
        return Preconditions.checkNotNullFromProvides(instance.provideGetAccountsUseCase(authDb, logger));
    }
}
