package com.pelreza.presentation.features.documentview.tabs;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

/**
 * Writes dependencies straight into the fragment's fields, so those fields must stay non-private.
 */
public abstract class CommentsFragment_MembersInjector {
    public static void injectViewModelFactory(CommentsFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void injectLogger(CommentsFragment fragment, Logger logger) {
        fragment.logger = logger;
    }
}
