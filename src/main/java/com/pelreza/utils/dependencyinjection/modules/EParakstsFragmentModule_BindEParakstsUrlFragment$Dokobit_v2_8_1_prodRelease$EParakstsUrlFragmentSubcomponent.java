/*
 * Dagger injector for EParakstsUrlFragment: the nested Factory builds one from a fragment
 * instance, and its inherited inject fills that fragment's injected members before use.
 */
package com.pelreza.utils.dependencyinjection.modules;

import com.pelreza.presentation.features.authentication.onboarding.eparaksts.url.EParakstsUrlFragment;

import dagger.android.AndroidInjector;

public interface EParakstsFragmentModule_BindEParakstsUrlFragment$Dokobit_v2_8_1_prodRelease$EParakstsUrlFragmentSubcomponent extends AndroidInjector<EParakstsUrlFragment> {
  interface Factory extends AndroidInjector.Factory<EParakstsUrlFragment> {
  }
}
