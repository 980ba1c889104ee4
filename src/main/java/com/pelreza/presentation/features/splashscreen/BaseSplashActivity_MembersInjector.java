/*
 * Static helpers that set the viewmodelFactory and logger fields of a given BaseSplashActivity.
 * Each call writes one field on the instance it receives.
 */
package com.pelreza.presentation.features.splashscreen;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

public abstract class BaseSplashActivity_MembersInjector {
  public static void injectViewmodelFactory(BaseSplashActivity instance,
      ViewModelProvider.Factory viewmodelFactory) {
    instance.viewmodelFactory = viewmodelFactory;
  }

  public static void injectLogger(BaseSplashActivity instance, Logger logger) {
    instance.logger = logger;
  }
}
