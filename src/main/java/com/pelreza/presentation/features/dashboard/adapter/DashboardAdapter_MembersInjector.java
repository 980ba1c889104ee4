/*
 * Each static method writes one dependency straight into the given adapter's field, so those
 * fields must be reachable from this package, and a later call overwrites the earlier value.
 */
package com.pelreza.presentation.features.dashboard.adapter;

import com.pelreza.presentation.features.plan_details.PlanDetailsRender;
import com.pelreza.utils.logger.Logger;

public abstract class DashboardAdapter_MembersInjector {
  public static void injectLogger(DashboardAdapter instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectPlanDetailsRender(DashboardAdapter instance,
      PlanDetailsRender planDetailsRender) {
    instance.planDetailsRender = planDetailsRender;
  }
}
