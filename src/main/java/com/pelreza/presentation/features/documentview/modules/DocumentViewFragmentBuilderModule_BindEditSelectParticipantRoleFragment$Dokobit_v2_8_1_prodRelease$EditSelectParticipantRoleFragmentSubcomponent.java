/*
 * Declares the Dagger Android injector for EditSelectParticipantRoleFragment, together with the
 * nested Factory type that creates one injector for each fragment instance passed to it.
 */
package com.pelreza.presentation.features.documentview.modules;

import com.pelreza.presentation.features.documentview.role.EditSelectParticipantRoleFragment;

import dagger.android.AndroidInjector;

public interface DocumentViewFragmentBuilderModule_BindEditSelectParticipantRoleFragment$Dokobit_v2_8_1_prodRelease$EditSelectParticipantRoleFragmentSubcomponent extends AndroidInjector<EditSelectParticipantRoleFragment> {
  interface Factory extends AndroidInjector.Factory<EditSelectParticipantRoleFragment> {
  }
}
