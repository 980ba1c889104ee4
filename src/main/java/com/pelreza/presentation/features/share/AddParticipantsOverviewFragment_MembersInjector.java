package com.pelreza.presentation.features.share;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.TimeProvider;
import com.pelreza.utils.logger.Logger;

/**
 * Fills three AddParticipantsOverviewFragment fields, including timeProvider. The fragment must
 * not read them before injection has run.
 */
public abstract class AddParticipantsOverviewFragment_MembersInjector {
  public static void injectViewModelFactory(AddParticipantsOverviewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(AddParticipantsOverviewFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectTimeProvider(AddParticipantsOverviewFragment instance,
      TimeProvider timeProvider) {
    instance.timeProvider = timeProvider;
  }
}
