package com.pelreza.presentation.features.documentview.tabs;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

/**
 * Writes dependencies straight into the fragment's fields, so those fields must stay non-private.
 */
public abstract class DocumentOptionsFragment_MembersInjector {
    public static void injectViewModelFactory(DocumentOptionsFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void injectLogger(DocumentOptionsFragment fragment, Logger logger) {
        fragment.logger = logger;
    }
}
