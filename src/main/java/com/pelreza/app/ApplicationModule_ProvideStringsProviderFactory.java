/*
 * Supplies a StringsProvider by taking a Context from its provider and passing it to
 * ApplicationModule. get delegates to the static provide method, which is the one place the module
 * is called, so both paths share the same null check.
 */
package com.pelreza.app;

import android.content.Context;

import com.pelreza.utils.stringsprovider.StringsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideStringsProviderFactory implements Factory {
    public final ApplicationModule module;

    public final Provider contextProvider;

    public ApplicationModule_ProvideStringsProviderFactory(final ApplicationModule module,
            final Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public StringsProvider get() {
        return provideStringsProvider(module, (Context)contextProvider.get());
    }

    public static ApplicationModule_ProvideStringsProviderFactory create(
            final ApplicationModule module, final Provider contextProvider) {
        return new ApplicationModule_ProvideStringsProviderFactory(module, contextProvider);
    }

    public static StringsProvider provideStringsProvider(final ApplicationModule module,
            final Context context) {
        // checkNotNullFromProvides throws if the module returns null, so a null StringsProvider is
        // never handed out.
        return (StringsProvider)Preconditions.checkNotNullFromProvides(module.provideStringsProvider(context));
    }
}
