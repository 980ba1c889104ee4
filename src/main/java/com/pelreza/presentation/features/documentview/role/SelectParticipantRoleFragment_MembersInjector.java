package com.pelreza.presentation.features.documentview.role;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.TimeProvider;
import com.pelreza.utils.logger.Logger;

/**
 * Each call overwrites the field directly with no null check; viewModelFactory, logger and
 * timeProvider must stay non-private for these setters.
 */
public abstract class SelectParticipantRoleFragment_MembersInjector {
    public static void injectViewModelFactory(SelectParticipantRoleFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void injectLogger(SelectParticipantRoleFragment fragment, Logger logger) {
        fragment.logger = logger;
    }

    public static void injectTimeProvider(SelectParticipantRoleFragment fragment, TimeProvider timeProvider) {
        fragment.timeProvider = timeProvider;
    }
}
