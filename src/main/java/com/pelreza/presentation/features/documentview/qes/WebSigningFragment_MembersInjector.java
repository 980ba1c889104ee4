package com.pelreza.presentation.features.documentview.qes;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

/**
 * Writes the injected dependencies straight into the fragment's fields, so those fields must stay
 * non-private.
 */
public abstract class WebSigningFragment_MembersInjector {
    public static void injectViewModelFactory(WebSigningFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void injectLogger(WebSigningFragment fragment, Logger logger) {
        fragment.logger = logger;
    }
}
