/*
 * Declares an AndroidInjector for ValidationIntroFragment that adds no members; the nested
 * Factory, implicitly public and static, creates the injector for a given fragment.
 */
package com.pelreza.presentation.features.validation.module;

import com.pelreza.presentation.features.validation.ValidationIntroFragment;

import dagger.android.AndroidInjector;

public interface ValidateFragmentBuilderModule_BindValidationIntroFragment$Dokobit_v2_8_1_prodRelease$ValidationIntroFragmentSubcomponent extends AndroidInjector<ValidationIntroFragment> {
  interface Factory extends AndroidInjector.Factory<ValidationIntroFragment> {
  }
}
