package com.pelreza.utils.exceptionsPrinter;

import dagger.internal.Factory;

/**
 * create() hands out one shared factory, but get() builds a new printer every time.
 */
public final class ExceptionsPrinterLocal_Factory implements Factory<ExceptionsPrinter> {
  @Override
  public ExceptionsPrinterLocal get() {
    return newInstance();
  }

  public static ExceptionsPrinterLocal_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExceptionsPrinterLocal newInstance() {
    return new ExceptionsPrinterLocal();
  }

  /**
   * The holder class is loaded only on first use, so the shared factory is made lazily.
   */
  public abstract static class InstanceHolder {
    public static final ExceptionsPrinterLocal_Factory INSTANCE = new ExceptionsPrinterLocal_Factory();
  }
}
