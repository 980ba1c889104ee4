/*
 * Sets the three injected fields of a PelrezaApplication through static methods, each taking the
 * target instance and the value to store. The setters are independent, so their order does not
 * matter, and each one overwrites any earlier value.
 */
package com.pelreza.app;

import com.pelreza.data.stores.AppSchedulerStorage;
import com.pelreza.data.stores.PreferenceStore;

/**
 * These static setters write straight into PelrezaApplication fields, so those fields must stay
 * non-private and non-final.
 */
public abstract class PelrezaApplication_MembersInjector {
    public static void injectPreferenceStore(final PelrezaApplication instance,
            final PreferenceStore preferenceStore) {
        instance.preferenceStore = preferenceStore;
    }

    public static void injectAppSchedulerStorage(final PelrezaApplication instance,
            final AppSchedulerStorage appSchedulerStorage) {
        instance.appSchedulerStorage = appSchedulerStorage;
    }

    public static void injectApplicationBackgroundHandler(final PelrezaApplication instance,
            final ApplicationBackgroundHandler applicationBackgroundHandler) {
        instance.applicationBackgroundHandler = applicationBackgroundHandler;
    }
}
