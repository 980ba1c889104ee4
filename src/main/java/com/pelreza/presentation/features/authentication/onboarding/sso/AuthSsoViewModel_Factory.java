/*
 * Builds AuthSsoViewModel instances for Dagger from six providers: logger, exceptions printer,
 * preference store, SSO repository, strings and login database. The constructor and create only
 * store the providers. Each get call resolves every one of them once and passes the values to
 * newInstance. newInstance always calls the view model constructor, so each get returns a new view
 * model. It may also be called directly with values already in hand.
 */
package com.pelreza.presentation.features.authentication.onboarding.sso;

import com.pelreza.data.database.databases.LoginDatabase;
import com.pelreza.data.repository.sso.SsoRepository;
import com.pelreza.data.stores.PreferenceStore;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.logger.Logger;
import com.pelreza.utils.stringsprovider.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthSsoViewModel_Factory implements Factory<AuthSsoViewModel> {
    public final Provider<Logger> loggerProvider;
    public final Provider<ExceptionsPrinter> exceptionsPrinterProvider;
    public final Provider<PreferenceStore> preferenceStoreProvider;
    public final Provider<SsoRepository> ssoRepositoryProvider;
    /**
     * Holds a provider despite lacking the Provider suffix. get reads it as the fifth argument.
     */
    public final Provider<StringsProvider> stringsProvider;
    public final Provider<LoginDatabase> loginDatabaseProvider;

    public AuthSsoViewModel_Factory(Provider<Logger> loggerProvider,
            Provider<ExceptionsPrinter> exceptionsPrinterProvider,
            Provider<PreferenceStore> preferenceStoreProvider,
            Provider<SsoRepository> ssoRepositoryProvider,
            Provider<StringsProvider> stringsProvider,
            Provider<LoginDatabase> loginDatabaseProvider) {
        this.loggerProvider = loggerProvider;
        this.exceptionsPrinterProvider = exceptionsPrinterProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.ssoRepositoryProvider = ssoRepositoryProvider;
        this.stringsProvider = stringsProvider;
        this.loginDatabaseProvider = loginDatabaseProvider;
    }

    @Override
    public AuthSsoViewModel get() {
        // Arguments are evaluated left to right, so the logger provider is read first and the
        // login database provider last. If one throws, no view model is made and the later
        // providers are not read.
        return newInstance(loggerProvider.get(), exceptionsPrinterProvider.get(), preferenceStoreProvider.get(), ssoRepositoryProvider.get(), stringsProvider.get(), loginDatabaseProvider.get());
    }

    public static AuthSsoViewModel_Factory create(Provider<Logger> loggerProvider,
            Provider<ExceptionsPrinter> exceptionsPrinterProvider,
            Provider<PreferenceStore> preferenceStoreProvider,
            Provider<SsoRepository> ssoRepositoryProvider,
            Provider<StringsProvider> stringsProvider,
            Provider<LoginDatabase> loginDatabaseProvider) {
        return new AuthSsoViewModel_Factory(loggerProvider, exceptionsPrinterProvider, preferenceStoreProvider, ssoRepositoryProvider, stringsProvider, loginDatabaseProvider);
    }

    /**
     * Parameters follow the view model constructor's order exactly. All six types differ, so a
     * misordered call fails to compile.
     */
    public static AuthSsoViewModel newInstance(Logger logger, ExceptionsPrinter exceptionsPrinter,
            PreferenceStore preferenceStore, SsoRepository ssoRepository,
            StringsProvider stringsProvider, LoginDatabase loginDatabase) {
        return new AuthSsoViewModel(logger, exceptionsPrinter, preferenceStore, ssoRepository, stringsProvider, loginDatabase);
    }
}
