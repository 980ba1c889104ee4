/*
 * Dagger injector for EParakstsSignFragment: the nested Factory builds one from a fragment
 * instance, and its inherited inject fills that fragment's injected members.
 */
package com.pelreza.utils.dependencyinjection.modules;

import com.pelreza.presentation.features.e_paraksts.sign.EParakstsSignFragment;

import dagger.android.AndroidInjector;

public interface EParakstsFragmentModule_BindEParakstsSignFragment$Dokobit_v2_8_1_prodRelease$EParakstsSignFragmentSubcomponent extends AndroidInjector<EParakstsSignFragment> {
  interface Factory extends AndroidInjector.Factory<EParakstsSignFragment> {
  }
}
