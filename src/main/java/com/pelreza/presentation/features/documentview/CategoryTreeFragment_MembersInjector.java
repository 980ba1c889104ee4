/*
 * Writes the given logger straight into a CategoryTreeFragment's field, replacing any earlier
 * value.
 */
package com.pelreza.presentation.features.documentview;

import com.pelreza.utils.logger.Logger;

public abstract class CategoryTreeFragment_MembersInjector {
  public static void injectLogger(CategoryTreeFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
