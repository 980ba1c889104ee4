/*
 * Fills an AuthMethodFragment's view model factory and logger fields by direct assignment, one
 * static method per field, storing each value as given.
 */
package com.pelreza.presentation.features.authentication.intro;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

public abstract class AuthMethodFragment_MembersInjector {
    public static void injectViewModelFactory(
            AuthMethodFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectLogger(AuthMethodFragment instance, Logger logger) {
        instance.logger = logger;
    }
}
