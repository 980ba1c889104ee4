/*
 * Sets a SignUpActivity's viewModelFactory field from a supplied ViewModelProvider.Factory, so
 * Dagger can fill that field after the activity exists.
 */
package com.pelreza.presentation.features.authentication.sign_up;

import androidx.lifecycle.ViewModelProvider;

public abstract class SignUpActivity_MembersInjector {
  public static void injectViewModelFactory(SignUpActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
