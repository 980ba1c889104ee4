/*
 * Dagger injector for MainActivity: the nested Factory creates it from an activity, and inject
 * fills that activity's members.
 */
package com.pelreza.utils.dependencyinjection.modules;

import com.pelreza.MainActivity;

import dagger.android.AndroidInjector;

public interface ActivityBuilderModule_BindMainActivity$Dokobit_v2_8_1_prodRelease$MainActivitySubcomponent
    extends AndroidInjector<MainActivity> {

  interface Factory extends AndroidInjector.Factory<MainActivity> {
  }
}
