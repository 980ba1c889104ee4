package com.pelreza.presentation.features.upload;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PdfGenerator on every get(), resolving the Context provider each time.
 */
public final class PdfGenerator_Factory implements Factory<PdfGenerator> {
  public final Provider<Context> contextProvider;

  public PdfGenerator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PdfGenerator get() {
    return newInstance(contextProvider.get());
  }

  public static PdfGenerator_Factory create(Provider<Context> contextProvider) {
    return new PdfGenerator_Factory(contextProvider);
  }

  public static PdfGenerator newInstance(Context context) {
    return new PdfGenerator(context);
  }
}
