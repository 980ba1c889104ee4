/*
 * Dagger injector for AuthActivity: the nested Factory creates it from an activity instance, and
 * inject then fills that activity's members.
 */
package com.pelreza.utils.dependencyinjection.modules;

import com.pelreza.presentation.features.authentication.AuthActivity;

import dagger.android.AndroidInjector;

public interface ActivityBuilderModule_BindAuthActivity$Dokobit_v2_8_1_prodRelease$AuthActivitySubcomponent extends AndroidInjector<AuthActivity> {
  interface Factory extends AndroidInjector.Factory<AuthActivity> {
  }
}
