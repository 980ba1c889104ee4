/*
 * Injector type for UpdateEmailFragment; the nested Factory's create receives the fragment and
 * returns an AndroidInjector whose inject call fills in that fragment's dependencies.
 */
package com.pelreza.presentation.features.authentication;

import com.pelreza.presentation.features.authentication.verify_email.update_email.UpdateEmailFragment;

import dagger.android.AndroidInjector;

public interface AuthenticationFragmentBuilderModule_BindUpdateEmailFragment$Dokobit_v2_8_1_prodRelease$UpdateEmailFragmentSubcomponent extends AndroidInjector<UpdateEmailFragment> {
  interface Factory extends AndroidInjector.Factory<UpdateEmailFragment> {}
}
