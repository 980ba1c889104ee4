package com.pelreza.utils.dependencyinjection.modules;

import dagger.android.AndroidInjector;

/**
 * Injector for one LauncherSplashActivity; its Factory creates one per activity instance.
 */
public interface ActivityBuilderModule_BindLauncherSplashActivity$Dokobit_v2_8_1_prodRelease$LauncherSplashActivitySubcomponent
    extends AndroidInjector {

  interface Factory extends AndroidInjector.Factory {
  }
}
