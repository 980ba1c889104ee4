/*
 * Supplies EParakstsErrorHandler objects to Dagger. Construction stores a Context Provider and an
 * ExceptionsPrinter Provider. Each get() resolves both and hands them to newInstance, which
 * invokes the handler constructor.
 */
package com.pelreza.data.repository.e_id.e_paraksts;

import android.content.Context;

import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EParakstsErrorHandler_Factory implements Factory<EParakstsErrorHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<ExceptionsPrinter> exceptionsPrinterProvider;

  public EParakstsErrorHandler_Factory(Provider<Context> contextProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider) {
    this.contextProvider = contextProvider;
    this.exceptionsPrinterProvider = exceptionsPrinterProvider;
  }

  @Override
  public EParakstsErrorHandler get() {
    // Every call resolves Context first, then ExceptionsPrinter, and builds a new handler from
    // them.
    return newInstance(contextProvider.get(), exceptionsPrinterProvider.get());
  }

  public static EParakstsErrorHandler_Factory create(Provider<Context> contextProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider) {
    return new EParakstsErrorHandler_Factory(contextProvider, exceptionsPrinterProvider);
  }

  public static EParakstsErrorHandler newInstance(Context context,
      ExceptionsPrinter exceptionsPrinter) {
    // Direct constructor call, usable without any Providers.
    return new EParakstsErrorHandler(context, exceptionsPrinter);
  }
}
