/*
 * Creates a NewMainViewModel through Dagger's Factory interface with only a Logger dependency.
 * Unlike MainViewModel_Factory, it needs no SavedStateHandle, so get() takes no arguments and the
 * class can implement Factory directly.
 */
package com.pelreza.presentation.features;

import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMainViewModel_Factory implements Factory<NewMainViewModel> {
  public final Provider<Logger> loggerProvider;

  public NewMainViewModel_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NewMainViewModel get() {
    return newInstance(loggerProvider.get());
  }

  public static NewMainViewModel_Factory create(Provider<Logger> loggerProvider) {
    return new NewMainViewModel_Factory(loggerProvider);
  }

  public static NewMainViewModel newInstance(Logger logger) {
    return new NewMainViewModel(logger);
  }
}
