package com.pelreza.presentation.features.documentview.role.reason.custom;

import dagger.internal.Factory;

public final class CustomPurposeViewModel_Factory implements Factory<CustomPurposeViewModel> {

    /**
     * The holder class creates the shared factory only when create() first touches it.
     */
    public abstract static class InstanceHolder {
        public static final CustomPurposeViewModel_Factory INSTANCE = new CustomPurposeViewModel_Factory();
    }

    @Override
    public CustomPurposeViewModel get() {
        return newInstance();
    }

    public static CustomPurposeViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CustomPurposeViewModel newInstance() {
        return new CustomPurposeViewModel();
    }
}
