/*
 * Sets the fragment's logger and view model factory fields by direct assignment. Each method
 * touches only its own field, so call order does not matter.
 */
package com.pelreza.presentation.features.authentication.onboarding.sso;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

public abstract class AuthSsoFragment_MembersInjector {
    public static void injectLogger(AuthSsoFragment authSsoFragment, Logger logger) {
        authSsoFragment.logger = logger;
    }

    public static void injectViewModelFactory(AuthSsoFragment authSsoFragment,
            ViewModelProvider.Factory factory) {
        authSsoFragment.viewModelFactory = factory;
    }
}
