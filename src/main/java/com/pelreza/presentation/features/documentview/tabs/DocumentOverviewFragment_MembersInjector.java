package com.pelreza.presentation.features.documentview.tabs;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.TimeProvider;
import com.pelreza.presentation.features.plan_details.PlanDetailsRender;
import com.pelreza.utils.logger.Logger;

/**
 * Sets four fields directly on the fragment; each call overwrites the earlier value, and none
 * checks for null.
 */
public abstract class DocumentOverviewFragment_MembersInjector {
    public static void injectViewModelFactory(DocumentOverviewFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void injectLogger(DocumentOverviewFragment fragment, Logger logger) {
        fragment.logger = logger;
    }

    public static void injectTimeProvider(DocumentOverviewFragment fragment, TimeProvider timeProvider) {
        fragment.timeProvider = timeProvider;
    }

    /**
     * The plan-details renderer arrives as its own instance, separate from the view model factory.
     */
    public static void injectPlanDetailsRender(DocumentOverviewFragment fragment, PlanDetailsRender planDetailsRender) {
        fragment.planDetailsRender = planDetailsRender;
    }
}
