package com.pelreza.presentation.features.documentview.role.reason.custom;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

/**
 * Assigns dependencies directly to fragment fields, replacing any earlier value; the fields must
 * not be private.
 */
public abstract class CustomPurposeFragment_MembersInjector {
    public static void injectViewModelFactory(CustomPurposeFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void injectLogger(CustomPurposeFragment fragment, Logger logger) {
        fragment.logger = logger;
    }
}
