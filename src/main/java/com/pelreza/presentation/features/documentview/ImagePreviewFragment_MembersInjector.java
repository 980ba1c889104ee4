/*
 * Writes the given logger straight into an ImagePreviewFragment's field, replacing any earlier
 * value.
 */
package com.pelreza.presentation.features.documentview;

import com.pelreza.utils.logger.Logger;

public abstract class ImagePreviewFragment_MembersInjector {
  public static void injectLogger(ImagePreviewFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
