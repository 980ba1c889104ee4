/*
 * Dagger injector for AuthenticatorActivity: the nested Factory builds one from an activity
 * instance, and its inherited inject fills that activity's injected members.
 */
package com.pelreza.utils.dependencyinjection.modules;

import com.pelreza.presentation.features.authentication.encap.AuthenticatorActivity;

import dagger.android.AndroidInjector;

public interface ActivityBuilderModule_BindAuthenticatorActivity$Dokobit_v2_8_1_prodRelease$AuthenticatorActivitySubcomponent
    extends AndroidInjector<AuthenticatorActivity> {

  interface Factory extends AndroidInjector.Factory<AuthenticatorActivity> {
  }
}
