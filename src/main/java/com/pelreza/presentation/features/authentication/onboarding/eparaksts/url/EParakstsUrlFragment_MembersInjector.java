/*
 * Sets the fragment's view model factory field by direct assignment, so the fragment can build its
 * view model from it.
 */
package com.pelreza.presentation.features.authentication.onboarding.eparaksts.url;

import androidx.lifecycle.ViewModelProvider;

public abstract class EParakstsUrlFragment_MembersInjector {
    public static void injectViewModelFactory(EParakstsUrlFragment eParakstsUrlFragment, ViewModelProvider.Factory factory) {
        eParakstsUrlFragment.viewModelFactory = factory;
    }
}
