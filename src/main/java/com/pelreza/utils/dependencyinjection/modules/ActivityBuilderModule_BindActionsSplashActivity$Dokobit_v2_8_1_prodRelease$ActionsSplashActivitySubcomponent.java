/*
 * Dagger injector for ActionsSplashActivity: the nested Factory builds one from an activity
 * instance, and its inherited inject fills that activity's injected members.
 */
package com.pelreza.utils.dependencyinjection.modules;

import com.pelreza.presentation.features.splashscreen.ActionsSplashActivity;

import dagger.android.AndroidInjector;

public interface ActivityBuilderModule_BindActionsSplashActivity$Dokobit_v2_8_1_prodRelease$ActionsSplashActivitySubcomponent
    extends AndroidInjector<ActionsSplashActivity> {

  interface Factory extends AndroidInjector.Factory<ActionsSplashActivity> {
  }
}
