/*
 * Edit-mode variant of the participant role screen: it applies delete and save straight to the
 * inherited viewModel and then pops back, and opens the signing-purpose screen in edit mode. Both
 * delete and save mutate the view model first, then call updateAccessManagement, then trigger a
 * back press.
 */
package com.pelreza.presentation.features.documentview.role

import android.os.Bundle
import com.pelreza.R
import com.pelreza.data.network.signing.Signing
import com.pelreza.presentation.features.Transitions
import com.pelreza.presentation.features.documentview.role.reason.OpenPurpose
import com.pelreza.presentation.features.documentview.role.reason.SignaturePurposeFragment
import strings.StringTable

class EditSelectParticipantRoleFragment : SelectParticipantRoleFragment() {

    override fun onConfirmDelete(signer: Signing.Signer) {
        // Both deletedUserData.value and signer.token must be non-null here or the !! throws; the
        // list is changed in place and then set back to value.
        viewModel.deletedUserData.value =
            viewModel.deletedUserData.value!!.apply { add(signer.token!!) }

        // Passes whether the removed signer is the current user, whereas onSaveClick calls the
        // no-argument form.
        viewModel.updateAccessManagement(signer.isCurrentUser)
        activity?.onBackPressed()
    }

    /**
     * Replaces the document view's child holder and adds the transaction to the back stack with no
     * name, so back returns to this role screen.
     */
    override fun openSignaturePurposeFragment() {
        val signaturePurposeFragment = SignaturePurposeFragment.newInstance(signer, OpenPurpose.EDIT)
        parentFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                Transitions.fragmentEnter(),
                Transitions.fragmentExit(),
                Transitions.fragmentPopEnter(),
                Transitions.fragmentPopExit()
            )
            addToBackStack(null)
            replace(
                R.id.document_view_fragment_child_holder,
                signaturePurposeFragment
            )
            commit()
        }
    }

    /**
     * Applies the currently selected role to the signer through the view model, refreshes access
     * management, then pops this screen.
     */
    override fun onSaveClick() {
        viewModel.onRoleChanged(signer, selectedRole)
        viewModel.updateAccessManagement()
        activity?.onBackPressed()
    }

    companion object {
        /**
         * Stores the signer under the key from StringTable.get(3536) with is_share false, which
         * marks this as the edit flow rather than the share flow.
         */
        fun newInstance(signer: Signing.Signer): SelectParticipantRoleFragment {
            return EditSelectParticipantRoleFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(StringTable.get(3536), signer)
                    putBoolean("is_share", false)
                }
            }
        }
    }
}
