/*
 * Declares an AndroidInjector for ValidationDetailsFragment with no members of its own; the nested
 * Factory, implicitly public and static, creates that injector for a given fragment.
 */
package com.pelreza.presentation.features.validation.module;

import com.pelreza.presentation.features.validation.ValidationDetailsFragment;

import dagger.android.AndroidInjector;

public interface ValidateFragmentBuilderModule_BindValidationDetailsFragment$Dokobit_v2_8_1_prodRelease$ValidationDetailsFragmentSubcomponent extends AndroidInjector<ValidationDetailsFragment> {
  interface Factory extends AndroidInjector.Factory<ValidationDetailsFragment> {
  }
}
