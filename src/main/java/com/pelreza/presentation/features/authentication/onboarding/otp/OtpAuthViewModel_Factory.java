/*
 * Creates OtpAuthViewModel instances for Dagger from five providers: login database, strings, OTP
 * repository, exceptions printer and preference store. The providers are stored at construction.
 * Each get call reads every provider once and hands the values to newInstance. newInstance always
 * calls the view model constructor, so each get yields a new view model. It also serves callers
 * that already hold the values.
 */
package com.pelreza.presentation.features.authentication.onboarding.otp;

import com.pelreza.data.database.databases.LoginDatabase;
import com.pelreza.data.repository.otp.OtpRepository;
import com.pelreza.data.stores.PreferenceStore;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.stringsprovider.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpAuthViewModel_Factory implements Factory<OtpAuthViewModel> {
    public final Provider<LoginDatabase> loginDatabaseProvider;
    /**
     * Holds a provider like the other fields, despite lacking the Provider suffix. Its value is
     * taken only inside get.
     */
    public final Provider<StringsProvider> stringsProvider;
    public final Provider<OtpRepository> repositoryProvider;
    public final Provider<ExceptionsPrinter> exceptionsPrinterProvider;
    public final Provider<PreferenceStore> preferenceStoreProvider;

    public OtpAuthViewModel_Factory(Provider<LoginDatabase> loginDatabaseProvider,
            Provider<StringsProvider> stringsProvider, Provider<OtpRepository> repositoryProvider,
            Provider<ExceptionsPrinter> exceptionsPrinterProvider,
            Provider<PreferenceStore> preferenceStoreProvider) {
        this.loginDatabaseProvider = loginDatabaseProvider;
        this.stringsProvider = stringsProvider;
        this.repositoryProvider = repositoryProvider;
        this.exceptionsPrinterProvider = exceptionsPrinterProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    @Override
    public OtpAuthViewModel get() {
        // Values are drawn in argument order each time get runs, login database first and
        // preference store last.
        return newInstance(loginDatabaseProvider.get(), stringsProvider.get(), repositoryProvider.get(), exceptionsPrinterProvider.get(), preferenceStoreProvider.get());
    }

    public static OtpAuthViewModel_Factory create(Provider<LoginDatabase> loginDatabaseProvider,
            Provider<StringsProvider> stringsProvider, Provider<OtpRepository> repositoryProvider,
            Provider<ExceptionsPrinter> exceptionsPrinterProvider,
            Provider<PreferenceStore> preferenceStoreProvider) {
        return new OtpAuthViewModel_Factory(loginDatabaseProvider, stringsProvider, repositoryProvider, exceptionsPrinterProvider, preferenceStoreProvider);
    }

    /**
     * Arguments go to the constructor in the same positions. Adding a dependency therefore means
     * changing this signature, create, get and the constructor together.
     */
    public static OtpAuthViewModel newInstance(LoginDatabase loginDatabase,
            StringsProvider stringsProvider, OtpRepository repository,
            ExceptionsPrinter exceptionsPrinter, PreferenceStore preferenceStore) {
        return new OtpAuthViewModel(loginDatabase, stringsProvider, repository, exceptionsPrinter, preferenceStore);
    }
}
