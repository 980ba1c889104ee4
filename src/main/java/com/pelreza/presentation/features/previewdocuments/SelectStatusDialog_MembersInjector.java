package com.pelreza.presentation.features.previewdocuments;

import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.logger.Logger;

/**
 * Sets SelectStatusDialog's logger and exceptionsPrinter. Both stay unset until this has run.
 */
public abstract class SelectStatusDialog_MembersInjector {
  public static void injectLogger(SelectStatusDialog instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectExceptionsPrinter(SelectStatusDialog instance,
      ExceptionsPrinter exceptionsPrinter) {
    instance.exceptionsPrinter = exceptionsPrinter;
  }
}
