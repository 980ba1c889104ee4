package com.pelreza.utils.dependencyinjection.modules;

import dagger.android.AndroidInjector;

/**
 * Dagger Android subcomponent that injects SignUpActivity; its Factory builds one injector per
 * activity instance.
 */
public interface ActivityBuilderModule_BindSignUpActivity$Dokobit_v2_6_2_prodRelease$SignUpActivitySubcomponent extends AndroidInjector {

  interface Factory extends AndroidInjector.Factory {}
}
