/*
 * Stores the given view model factory in the fragment's field by plain assignment, with no check,
 * so a null passes through unchanged.
 */
package com.pelreza.presentation.features.authentication.onboarding.signicatid;

import androidx.lifecycle.ViewModelProvider;

public abstract class SignicatIdUrlFragment_MembersInjector {
    public static void injectViewModelFactory(SignicatIdUrlFragment signicatIdUrlFragment,
            ViewModelProvider.Factory factory) {
        signicatIdUrlFragment.viewModelFactory = factory;
    }
}
