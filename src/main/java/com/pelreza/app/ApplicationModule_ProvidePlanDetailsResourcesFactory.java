/*
 * Exposes one static helper that asks ApplicationModule for the plan-details resources and throws
 * if the result is null. The class is abstract, so callers only use the static method.
 */
package com.pelreza.app;

import android.content.Context;

import com.pelreza.presentation.features.plan_details.PlanDetailsResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ApplicationModule_ProvidePlanDetailsResourcesFactory implements Factory {
    public static PlanDetailsResources providePlanDetailsResources(final ApplicationModule module,
            final Context context) {
        return (PlanDetailsResources)Preconditions.checkNotNullFromProvides(module.providePlanDetailsResources(context));
    }
}
