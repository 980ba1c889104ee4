/*
 * Static setters that store a logger and two view-model factories into fields of a MainActivity
 * instance. Each setter only assigns its argument to a distinct field, so the calls do not depend
 * on one another's order.
 */
package com.pelreza;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

public abstract class MainActivity_MembersInjector {
  public static void injectLogger(MainActivity instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectViewModelFactory(MainActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSavedStateViewModelFactory(MainActivity instance,
      AbstractSavedStateViewModelFactory savedStateViewModelFactory) {
    instance.savedStateViewModelFactory = savedStateViewModelFactory;
  }
}
