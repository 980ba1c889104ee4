/*
 * Supplies a TimeProvider from ApplicationModule. It needs no other dependencies, so the factory
 * holds only the module and every get call goes through the static method.
 */
package com.pelreza.app;

import com.pelreza.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideTimeProviderFactory implements Factory {
    public final ApplicationModule module;

    public ApplicationModule_ProvideTimeProviderFactory(final ApplicationModule module) {
        this.module = module;
    }

    @Override
    public TimeProvider get() {
        return provideTimeProvider(module);
    }

    public static ApplicationModule_ProvideTimeProviderFactory create(
            final ApplicationModule module) {
        return new ApplicationModule_ProvideTimeProviderFactory(module);
    }

    public static TimeProvider provideTimeProvider(final ApplicationModule module) {
        // If the module method returns null, an exception is thrown here and the null never
        // reaches callers.
        return (TimeProvider)Preconditions.checkNotNullFromProvides(module.provideTimeProvider());
    }
}
