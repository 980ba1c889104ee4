/*
 * Assigns the fragment's logger and view model factory fields. The two static setters are
 * independent, can be called in either order, and keep any value passed, null included.
 */
package com.pelreza.presentation.features.authentication.onboarding.sso;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

public abstract class AuthSsoUrlFragment_MembersInjector {
    public static void injectLogger(AuthSsoUrlFragment authSsoUrlFragment, Logger logger) {
        authSsoUrlFragment.logger = logger;
    }

    public static void injectViewModelFactory(AuthSsoUrlFragment authSsoUrlFragment,
            ViewModelProvider.Factory factory) {
        authSsoUrlFragment.viewModelFactory = factory;
    }
}
