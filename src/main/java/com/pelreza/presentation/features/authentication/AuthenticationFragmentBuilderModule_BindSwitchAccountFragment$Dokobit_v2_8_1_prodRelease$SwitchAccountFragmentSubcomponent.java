/*
 * Declares an injector for SwitchAccountFragment, adding no members; the nested Factory creates it
 * from one fragment instance, and inject then supplies that fragment's dependencies.
 */
package com.pelreza.presentation.features.authentication;

import com.pelreza.presentation.features.authentication.switch_account.SwitchAccountFragment;

import dagger.android.AndroidInjector;

public interface AuthenticationFragmentBuilderModule_BindSwitchAccountFragment$Dokobit_v2_8_1_prodRelease$SwitchAccountFragmentSubcomponent extends AndroidInjector<SwitchAccountFragment> {
  interface Factory extends AndroidInjector.Factory<SwitchAccountFragment> {}
}
