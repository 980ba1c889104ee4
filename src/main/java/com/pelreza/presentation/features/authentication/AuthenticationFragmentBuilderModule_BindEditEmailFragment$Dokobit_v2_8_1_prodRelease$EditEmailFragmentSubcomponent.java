/*
 * Declares an injector for EditEmailFragment; the nested Factory's create takes the fragment, and
 * the returned injector's inject supplies its dependencies.
 */
package com.pelreza.presentation.features.authentication;

import com.pelreza.presentation.features.authentication.verify_email.edit_email.EditEmailFragment;

import dagger.android.AndroidInjector;

public interface AuthenticationFragmentBuilderModule_BindEditEmailFragment$Dokobit_v2_8_1_prodRelease$EditEmailFragmentSubcomponent extends AndroidInjector<EditEmailFragment> {
  interface Factory extends AndroidInjector.Factory<EditEmailFragment> {}
}
