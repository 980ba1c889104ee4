/*
 * Injects only the view model factory into an EParakstsAuthFragment, assigning it straight to the
 * fragment's field.
 */
package com.pelreza.presentation.features.authentication.onboarding.eparaksts.auth;

import androidx.lifecycle.ViewModelProvider;

public abstract class EParakstsAuthFragment_MembersInjector {
    public static void injectViewModelFactory(
            EParakstsAuthFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
