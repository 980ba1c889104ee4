/*
 * Writes the given ViewModelProvider.Factory into an OtpEmailVerificationFragment's
 * viewModelFactory field; injection must happen before the fragment uses that field.
 */
package com.pelreza.presentation.features.authentication.onboarding.otp;

import androidx.lifecycle.ViewModelProvider;

public abstract class OtpEmailVerificationFragment_MembersInjector {
  public static void injectViewModelFactory(OtpEmailVerificationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
