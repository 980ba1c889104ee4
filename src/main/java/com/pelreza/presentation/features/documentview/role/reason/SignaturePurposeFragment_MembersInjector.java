package com.pelreza.presentation.features.documentview.role.reason;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

/**
 * Assigns dependencies directly to fragment fields, replacing any earlier value; the fields must
 * not be private.
 */
public abstract class SignaturePurposeFragment_MembersInjector {
    public static void injectViewModelFactory(SignaturePurposeFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void injectLogger(SignaturePurposeFragment fragment, Logger logger) {
        fragment.logger = logger;
    }
}
