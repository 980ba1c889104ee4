package com.pelreza.utils.dependencyinjection.modules;

import dagger.android.AndroidInjector;

/**
 * Injector for one EParakstsActivity; its Factory creates one per activity instance.
 */
public interface ActivityBuilderModule_BindEParakstsActivity$Dokobit_v2_8_1_prodRelease$EParakstsActivitySubcomponent
    extends AndroidInjector {

  interface Factory extends AndroidInjector.Factory {
  }
}
