/*
 * Assigns a ViewModelProvider.Factory to an UpdateEmailFragment's viewModelFactory field, the only
 * member set here.
 */
package com.pelreza.presentation.features.authentication.verify_email.update_email;

import androidx.lifecycle.ViewModelProvider;

public abstract class UpdateEmailFragment_MembersInjector {
  public static void injectViewModelFactory(UpdateEmailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
