/*
 * Supplies an RxJava Subject from DatabaseModule, calling the module method on every get and
 * throwing if the result is null.
 */
package com.pelreza.data.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class DatabaseModule_ProvideSubjectFactory implements Factory {
    public final DatabaseModule module;

    public DatabaseModule_ProvideSubjectFactory(final DatabaseModule module) {
        this.module = module;
    }

    @Override
    public Subject get() {
        return provideSubject(module);
    }

    public static DatabaseModule_ProvideSubjectFactory create(final DatabaseModule module) {
        return new DatabaseModule_ProvideSubjectFactory(module);
    }

    public static Subject provideSubject(final DatabaseModule module) {
        // This factory caches nothing, so whether repeated calls share one Subject depends only on
        // the module method.
        return (Subject)Preconditions.checkNotNullFromProvides(module.provideSubject());
    }
}
