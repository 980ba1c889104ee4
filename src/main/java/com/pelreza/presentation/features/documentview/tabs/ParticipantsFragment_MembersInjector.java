package com.pelreza.presentation.features.documentview.tabs;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.TimeProvider;
import com.pelreza.utils.logger.Logger;

/**
 * Sets viewModelFactory, logger and timeProvider directly on the fragment, replacing earlier
 * values; these fields must stay non-private.
 */
public abstract class ParticipantsFragment_MembersInjector {
    public static void injectViewModelFactory(ParticipantsFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void injectLogger(ParticipantsFragment fragment, Logger logger) {
        fragment.logger = logger;
    }

    public static void injectTimeProvider(ParticipantsFragment fragment, TimeProvider timeProvider) {
        fragment.timeProvider = timeProvider;
    }
}
