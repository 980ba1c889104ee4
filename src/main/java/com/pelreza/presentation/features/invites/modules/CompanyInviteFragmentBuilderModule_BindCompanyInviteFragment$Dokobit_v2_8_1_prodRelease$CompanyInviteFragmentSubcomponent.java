/*
 * Declares the subcomponent that injects a CompanyInviteFragment, with a nested Factory that
 * creates one for a given fragment instance through AndroidInjector.Factory.
 */
package com.pelreza.presentation.features.invites.modules;

import com.pelreza.presentation.features.invites.CompanyInviteFragment;

import dagger.android.AndroidInjector;

public interface CompanyInviteFragmentBuilderModule_BindCompanyInviteFragment$Dokobit_v2_8_1_prodRelease$CompanyInviteFragmentSubcomponent extends AndroidInjector<CompanyInviteFragment> {
  interface Factory extends AndroidInjector.Factory<CompanyInviteFragment> {
  }
}
