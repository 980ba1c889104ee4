/*
 * Dagger injector for LauncherSplashActivity: the nested Factory builds one from an activity
 * instance, and its inherited inject fills that activity's injected members.
 */
package com.pelreza.utils.dependencyinjection.modules;

import com.pelreza.presentation.features.splashscreen.LauncherSplashActivity;

import dagger.android.AndroidInjector;

public interface ActivityBuilderModule_BindLauncherSplashActivity$Dokobit_v2_8_1_prodRelease$LauncherSplashActivitySubcomponent
    extends AndroidInjector<LauncherSplashActivity> {

  interface Factory extends AndroidInjector.Factory<LauncherSplashActivity> {
  }
}
