/*
 * Sets two fields on a SelectDocumentFormatDialog: the use case it uses to read the current user,
 * and the printer for exceptions. Each is a plain assignment; nothing is validated.
 */
package com.pelreza.presentation.features.commonviews;

import com.pelreza.domain.ReactiveUseCase;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;

public abstract class SelectDocumentFormatDialog_MembersInjector {
  public static void injectGetCurrentUserUseCase(SelectDocumentFormatDialog instance,
      ReactiveUseCase.RetrieveSingle getCurrentUserUseCase) {
    instance.getCurrentUserUseCase = getCurrentUserUseCase;
  }

  public static void injectExceptionsPrinter(SelectDocumentFormatDialog instance,
      ExceptionsPrinter exceptionsPrinter) {
    instance.exceptionsPrinter = exceptionsPrinter;
  }
}
