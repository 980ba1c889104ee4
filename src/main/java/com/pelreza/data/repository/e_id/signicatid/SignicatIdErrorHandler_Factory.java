/*
 * Supplies SignicatIdErrorHandler objects to Dagger. Construction keeps a Context Provider and an
 * ExceptionsPrinter Provider. Each get() resolves both and forwards them to newInstance, which
 * calls the handler constructor.
 */
package com.pelreza.data.repository.e_id.signicatid;

import android.content.Context;

import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignicatIdErrorHandler_Factory implements Factory<SignicatIdErrorHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<ExceptionsPrinter> exceptionsPrinterProvider;

  public SignicatIdErrorHandler_Factory(Provider<Context> contextProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider) {
    this.contextProvider = contextProvider;
    this.exceptionsPrinterProvider = exceptionsPrinterProvider;
  }

  @Override
  public SignicatIdErrorHandler get() {
    // Each call resolves Context before ExceptionsPrinter and returns a newly constructed handler.
    return newInstance(contextProvider.get(), exceptionsPrinterProvider.get());
  }

  public static SignicatIdErrorHandler_Factory create(Provider<Context> contextProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider) {
    return new SignicatIdErrorHandler_Factory(contextProvider, exceptionsPrinterProvider);
  }

  public static SignicatIdErrorHandler newInstance(Context context,
      ExceptionsPrinter exceptionsPrinter) {
    // Constructs the handler directly from ready instances, with no Providers involved.
    return new SignicatIdErrorHandler(context, exceptionsPrinter);
  }
}
