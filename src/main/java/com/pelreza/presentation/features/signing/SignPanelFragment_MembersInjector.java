package com.pelreza.presentation.features.signing;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.presentation.features.plan_details.PlanDetailsRender;

/**
 * Dagger sets these fields directly, so they must stay non-private and non-final in
 * SignPanelFragment.
 */
public abstract class SignPanelFragment_MembersInjector {
  /**
   * Called while the fragment is being injected, before code reads viewModelFactory.
   */
  public static void injectViewModelFactory(SignPanelFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPlanDetailsRender(SignPanelFragment instance,
      PlanDetailsRender planDetailsRender) {
    instance.planDetailsRender = planDetailsRender;
  }
}
