/*
 * Fills the two injected fields of a CompanyInviteFragment, viewModelFactory and logger, each
 * through its own static setter. The fragment needs both set before use, and since each setter
 * writes a separate field, the calls can run in either order.
 */
package com.pelreza.presentation.features.invites;

import androidx.lifecycle.ViewModelProvider;

import com.pelreza.utils.logger.Logger;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class CompanyInviteFragment_MembersInjector {
  public static void injectViewModelFactory(CompanyInviteFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(CompanyInviteFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
