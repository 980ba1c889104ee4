/*
 * Builds the completable use case for removing an invitation by taking an AuthDatabase and a
 * Logger from two providers and passing them to ApplicationModule. Instances come from create, and
 * each get call fetches both dependencies from their providers again. The static provide method
 * can also be called directly when the dependencies are already in hand.
 */
package com.pelreza.app;

import com.pelreza.data.database.databases.AuthDatabase;
import com.pelreza.domain.ReactiveUseCase;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRemoveInvitationUseCaseFactory implements Factory {
    public final ApplicationModule module;

    public final Provider authDatabaseProvider;

    public final Provider loggerProvider;

    public ApplicationModule_ProvideRemoveInvitationUseCaseFactory(final ApplicationModule module,
            final Provider authDatabaseProvider, final Provider loggerProvider) {
        this.module = module;
        this.authDatabaseProvider = authDatabaseProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public ReactiveUseCase.RequestCompletableOperation get() {
        // The providers are raw, so each result is cast, and a provider that returns another type
        // fails here with ClassCastException.
        return provideRemoveInvitationUseCase(module, (AuthDatabase)authDatabaseProvider.get(), (Logger)loggerProvider.get());
    }

    public static ApplicationModule_ProvideRemoveInvitationUseCaseFactory create(
            final ApplicationModule module, final Provider authDatabaseProvider,
            final Provider loggerProvider) {
        return new ApplicationModule_ProvideRemoveInvitationUseCaseFactory(module, authDatabaseProvider, loggerProvider);
    }

    public static ReactiveUseCase.RequestCompletableOperation provideRemoveInvitationUseCase(
            final ApplicationModule module, final AuthDatabase authDatabase, final Logger logger) {
        return (ReactiveUseCase.RequestCompletableOperation)Preconditions.checkNotNullFromProvides(module.provideRemoveInvitationUseCase(authDatabase, logger));
    }
}
