package com.pelreza.presentation.features.documentview.tabs.renderer.resource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocUserSignRendererStringRes_Factory implements Factory<DocUserSignRendererStringRes> {
    public final Provider<Context> contextProvider;

    public DocUserSignRendererStringRes_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public DocUserSignRendererStringRes get() {
        return newInstance(this.contextProvider.get());
    }

    public static DocUserSignRendererStringRes_Factory create(Provider<Context> provider) {
        return new DocUserSignRendererStringRes_Factory(provider);
    }

    public static DocUserSignRendererStringRes newInstance(Context context) {
        return new DocUserSignRendererStringRes(context);
    }
}
