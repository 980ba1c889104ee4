/*
 * Supplies SmartIdV3ErrorHandler objects to Dagger. The factory stores a Context Provider and an
 * ExceptionsPrinter Provider. Each get() resolves both and passes them to newInstance, which
 * builds the handler.
 */
package com.pelreza.data.repository.e_id.smartid_v3;

import android.content.Context;

import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartIdV3ErrorHandler_Factory implements Factory<SmartIdV3ErrorHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<ExceptionsPrinter> exceptionsPrinterProvider;

  public SmartIdV3ErrorHandler_Factory(Provider<Context> contextProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider) {
    this.contextProvider = contextProvider;
    this.exceptionsPrinterProvider = exceptionsPrinterProvider;
  }

  @Override
  public SmartIdV3ErrorHandler get() {
    // Each call resolves Context first, then ExceptionsPrinter, and constructs a new handler.
    return newInstance(contextProvider.get(), exceptionsPrinterProvider.get());
  }

  public static SmartIdV3ErrorHandler_Factory create(Provider<Context> contextProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider) {
    return new SmartIdV3ErrorHandler_Factory(contextProvider, exceptionsPrinterProvider);
  }

  public static SmartIdV3ErrorHandler newInstance(Context context,
      ExceptionsPrinter exceptionsPrinter) {
    // Plain constructor call for when both dependencies are already available.
    return new SmartIdV3ErrorHandler(context, exceptionsPrinter);
  }
}
