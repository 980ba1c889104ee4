/*
 * Declares the Dagger Android injector for ShareSelectParticipantRoleFragment, which lives in the
 * documentview.role package though it is bound among the share modules; the nested Factory creates
 * it per instance.
 */
package com.pelreza.presentation.features.share.modules;

import com.pelreza.presentation.features.documentview.role.ShareSelectParticipantRoleFragment;

import dagger.android.AndroidInjector;

public interface ShareFragmentBuilderModule_BindShareSelectParticipantRoleFragment$Dokobit_v2_8_1_prodRelease$ShareSelectParticipantRoleFragmentSubcomponent extends AndroidInjector<ShareSelectParticipantRoleFragment> {
  interface Factory extends AndroidInjector.Factory<ShareSelectParticipantRoleFragment> {
  }
}
