package com.pelreza.presentation.features.documentview.tabs;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

/**
 * Writes dependencies straight into the fragment's fields, so those fields must stay non-private.
 */
public abstract class AuditTrailFragment_MembersInjector {
    public static void injectViewModelFactory(AuditTrailFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void injectLogger(AuditTrailFragment fragment, Logger logger) {
        fragment.logger = logger;
    }
}
