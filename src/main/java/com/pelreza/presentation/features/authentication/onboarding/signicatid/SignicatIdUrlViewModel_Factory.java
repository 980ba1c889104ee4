/*
 * Supplies SignicatIdUrlViewModel instances for Dagger from four providers: logger, repository,
 * error handler and preference store. The constructor and create only keep the providers. get
 * resolves each of them once per call and passes the values through newInstance to the view model
 * constructor, so every get builds a fresh view model.
 */
package com.pelreza.presentation.features.authentication.onboarding.signicatid;

import com.pelreza.data.repository.e_id.signicatid.SignicatIdErrorHandler;
import com.pelreza.data.repository.e_id.signicatid.SignicatIdRepository;
import com.pelreza.data.stores.PreferenceStore;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignicatIdUrlViewModel_Factory implements Factory<SignicatIdUrlViewModel> {
    public final Provider<Logger> loggerProvider;
    public final Provider<SignicatIdRepository> repositoryProvider;
    public final Provider<SignicatIdErrorHandler> errorHandlerProvider;
    public final Provider<PreferenceStore> preferenceStoreProvider;

    public SignicatIdUrlViewModel_Factory(Provider<Logger> loggerProvider,
            Provider<SignicatIdRepository> repositoryProvider,
            Provider<SignicatIdErrorHandler> errorHandlerProvider,
            Provider<PreferenceStore> preferenceStoreProvider) {
        this.loggerProvider = loggerProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    @Override
    public SignicatIdUrlViewModel get() {
        // Each call reads all four providers again in argument order, logger first. A provider
        // that throws stops the view model from being built.
        return newInstance(loggerProvider.get(), repositoryProvider.get(), errorHandlerProvider.get(), preferenceStoreProvider.get());
    }

    public static SignicatIdUrlViewModel_Factory create(Provider<Logger> loggerProvider,
            Provider<SignicatIdRepository> repositoryProvider,
            Provider<SignicatIdErrorHandler> errorHandlerProvider,
            Provider<PreferenceStore> preferenceStoreProvider) {
        return new SignicatIdUrlViewModel_Factory(loggerProvider, repositoryProvider, errorHandlerProvider, preferenceStoreProvider);
    }

    /**
     * Direct entry point for callers holding the four values. It does no checks, so nulls go
     * straight to the constructor.
     */
    public static SignicatIdUrlViewModel newInstance(Logger logger,
            SignicatIdRepository repository, SignicatIdErrorHandler errorHandler,
            PreferenceStore preferenceStore) {
        return new SignicatIdUrlViewModel(logger, repository, errorHandler, preferenceStore);
    }
}
