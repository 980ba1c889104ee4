/*
 * Assigns the given logger directly to a PdfPreviewFragment's logger field.
 */
package com.pelreza.presentation.features.documentview;

import com.pelreza.utils.logger.Logger;

public abstract class PdfPreviewFragment_MembersInjector {
  public static void injectLogger(PdfPreviewFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
