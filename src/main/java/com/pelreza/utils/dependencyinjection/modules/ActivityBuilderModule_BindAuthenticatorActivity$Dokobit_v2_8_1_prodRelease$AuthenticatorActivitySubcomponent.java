package com.pelreza.utils.dependencyinjection.modules;

import dagger.android.AndroidInjector;

/**
 * Injector for one AuthenticatorActivity; its Factory creates one per activity instance.
 */
public interface ActivityBuilderModule_BindAuthenticatorActivity$Dokobit_v2_8_1_prodRelease$AuthenticatorActivitySubcomponent
    extends AndroidInjector {

  interface Factory extends AndroidInjector.Factory {
  }
}
