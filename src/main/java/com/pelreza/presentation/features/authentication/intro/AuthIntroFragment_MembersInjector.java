/*
 * Writes a view model factory and a logger straight into the matching fields of an
 * AuthIntroFragment; each method sets one field and returns nothing.
 */
package com.pelreza.presentation.features.authentication.intro;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

public abstract class AuthIntroFragment_MembersInjector {
    public static void injectViewModelFactory(
            AuthIntroFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectLogger(AuthIntroFragment instance, Logger logger) {
        instance.logger = logger;
    }
}
