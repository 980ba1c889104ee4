/*
 * Writes a plan details renderer and a logger directly into fields of an existing
 * ValidationIntroFragment, so those fields cannot be private; each call overwrites the field's
 * previous value.
 */
package com.pelreza.presentation.features.validation;

import com.pelreza.presentation.features.plan_details.PlanDetailsRender;
import com.pelreza.utils.logger.Logger;

public abstract class ValidationIntroFragment_MembersInjector {
  public static void injectPlanDetailsRender(ValidationIntroFragment instance,
      PlanDetailsRender planDetailsRender) {
    instance.planDetailsRender = planDetailsRender;
  }

  public static void injectLogger(ValidationIntroFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
