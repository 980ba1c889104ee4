/*
 * Dagger injector for EParakstsActivity: the nested Factory creates it from an activity instance,
 * and inject then fills that activity's injected members.
 */
package com.pelreza.utils.dependencyinjection.modules;

import com.pelreza.presentation.features.e_paraksts.EParakstsActivity;

import dagger.android.AndroidInjector;

public interface ActivityBuilderModule_BindEParakstsActivity$Dokobit_v2_8_1_prodRelease$EParakstsActivitySubcomponent
    extends AndroidInjector<EParakstsActivity> {

  interface Factory extends AndroidInjector.Factory<EParakstsActivity> {
  }
}
