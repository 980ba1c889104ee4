/*
 * Dagger injector for SignUpActivity: the nested Factory builds one from an activity instance, and
 * inject then fills that activity's injected members.
 */
package com.pelreza.utils.dependencyinjection.modules;

import com.pelreza.presentation.features.authentication.sign_up.SignUpActivity;

import dagger.android.AndroidInjector;

public interface ActivityBuilderModule_BindSignUpActivity2$Dokobit_v2_8_1_prodRelease$SignUpActivitySubcomponent
    extends AndroidInjector<SignUpActivity> {

  interface Factory extends AndroidInjector.Factory<SignUpActivity> {
  }
}
