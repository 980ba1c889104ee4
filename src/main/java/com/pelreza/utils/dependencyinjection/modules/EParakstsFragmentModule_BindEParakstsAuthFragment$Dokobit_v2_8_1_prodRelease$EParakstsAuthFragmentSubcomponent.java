/*
 * Dagger injector for EParakstsAuthFragment: the nested Factory builds one from a fragment
 * instance, and its inherited inject fills that fragment's injected members before use.
 */
package com.pelreza.utils.dependencyinjection.modules;

import com.pelreza.presentation.features.authentication.onboarding.eparaksts.auth.EParakstsAuthFragment;

import dagger.android.AndroidInjector;

public interface EParakstsFragmentModule_BindEParakstsAuthFragment$Dokobit_v2_8_1_prodRelease$EParakstsAuthFragmentSubcomponent extends AndroidInjector<EParakstsAuthFragment> {
  interface Factory extends AndroidInjector.Factory<EParakstsAuthFragment> {
  }
}
