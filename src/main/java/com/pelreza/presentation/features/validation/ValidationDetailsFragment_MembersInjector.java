/*
 * Sets the time provider and logger fields on an existing ValidationDetailsFragment, one static
 * method per field, and each call simply overwrites the field's current value.
 */
package com.pelreza.presentation.features.validation;

import com.pelreza.TimeProvider;
import com.pelreza.utils.logger.Logger;

public abstract class ValidationDetailsFragment_MembersInjector {
  public static void injectTimeProvider(ValidationDetailsFragment instance,
      TimeProvider timeProvider) {
    instance.timeProvider = timeProvider;
  }

  public static void injectLogger(ValidationDetailsFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
