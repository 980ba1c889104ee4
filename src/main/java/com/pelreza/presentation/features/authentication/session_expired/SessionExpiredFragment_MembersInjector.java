/*
 * Fills a SessionExpiredFragment's logger, view model factory and biometric authenticator fields
 * by direct assignment, so all three fields must stay non-private and within this package.
 */
package com.pelreza.presentation.features.authentication.session_expired;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.presentation.features.authentication.BiometricAuthenticator;
import com.pelreza.utils.logger.Logger;

public abstract class SessionExpiredFragment_MembersInjector {
  public static void injectLogger(SessionExpiredFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectViewModelFactory(SessionExpiredFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Hands the fragment the BiometricAuthenticator it needs alongside its view model factory.
   */
  public static void injectBiometricAuthenticator(SessionExpiredFragment instance,
      BiometricAuthenticator biometricAuthenticator) {
    instance.biometricAuthenticator = biometricAuthenticator;
  }
}
