/*
 * Supplies a SchedulerProvider from ApplicationModule with no further dependencies. get and the
 * static method share one path, so the module method is called again on each get.
 */
package com.pelreza.app;

import com.pelreza.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProviderSchedulerProviderFactory implements Factory {
    public final ApplicationModule module;

    public ApplicationModule_ProviderSchedulerProviderFactory(final ApplicationModule module) {
        this.module = module;
    }

    @Override
    public SchedulerProvider get() {
        return providerSchedulerProvider(module);
    }

    public static ApplicationModule_ProviderSchedulerProviderFactory create(
            final ApplicationModule module) {
        return new ApplicationModule_ProviderSchedulerProviderFactory(module);
    }

    public static SchedulerProvider providerSchedulerProvider(final ApplicationModule module) {
        // The static method keeps the module method's name, providerSchedulerProvider, and throws
        // here if that method returns null.
        return (SchedulerProvider)Preconditions.checkNotNullFromProvides(module.providerSchedulerProvider());
    }
}
