/*
 * Share-mode variant of the participant role screen that reports delete and save to a
 * ShareViewModel instead of editing the document directly. onCreate must run before either action,
 * because it resolves the lateinit shareViewModel from a parent-dependent owner. Saving writes the
 * chosen role onto the signer object itself before passing it to the view model. The purpose
 * screen opens in the add-participants holder under a fixed tag.
 */
package com.pelreza.presentation.features.documentview.role

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.pelreza.R
import com.pelreza.data.network.signing.Signing
import com.pelreza.presentation.features.Transitions
import com.pelreza.presentation.features.documentview.role.reason.OpenPurpose
import com.pelreza.presentation.features.documentview.role.reason.SignaturePurposeFragment
import com.pelreza.presentation.features.share.ShareViewModel
import com.pelreza.presentation.features.upload.UploadFragment
import strings.StringTable

class ShareSelectParticipantRoleFragment : SelectParticipantRoleFragment() {

    /**
     * Set only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var shareViewModel: ShareViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scope the view model to the UploadFragment when nested inside it, otherwise to the parent.
        val parent =
            if (parentFragment?.parentFragment is UploadFragment) requireParentFragment().requireParentFragment()
            else parentFragment ?: this
        // Using the same owner as the other fragments gives this screen the same ShareViewModel
        // instance they use; with no parent, the fragment itself is the owner.
        shareViewModel = ViewModelProvider(parent, viewModelFactory)
            .get(ShareViewModel::class.java)
    }

    /**
     * Unlike the edit variant, this only removes the signer and does not navigate back here.
     */
    override fun onConfirmDelete(signer: Signing.Signer) {
        shareViewModel.removeSigner(signer)
    }

    override fun openSignaturePurposeFragment() {
        val signaturePurposeFragment = SignaturePurposeFragment.newInstance(signer, OpenPurpose.SHARE)
        parentFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                Transitions.fragmentEnter(),
                Transitions.fragmentExit(),
                Transitions.fragmentPopEnter(),
                Transitions.fragmentPopExit()
            )
            // The transaction tag and back stack name are both "FRAGMENT_REASON", so the purpose
            // screen can be looked up or popped by that name.
            replace(
                R.id.add_participants_overview_fragment_fragment_holder,
                signaturePurposeFragment,
                "FRAGMENT_REASON"
            )
            addToBackStack("FRAGMENT_REASON")
            commit()
        }
    }

    override fun onSaveClick() {
        // Mutates the passed signer in place: type comes from the role's participant type. Purpose
        // fields are copied only for SignWithPurpose and cleared otherwise, so switching from a
        // purpose role to Signature leaves no stale reason.
        signer.apply {
            type = selectedRole.participantType.raw

            if (selectedRole is ParticipantRole.SignWithPurpose) {
                customReason = (selectedRole as ParticipantRole.SignWithPurpose).customPurpose
                signingPurpose = (selectedRole as ParticipantRole.SignWithPurpose).signingPurpose
            } else {
                customReason = null
                signingPurpose = null
            }
        }

        shareViewModel.updateParticipantRole(signer, selectedRole)
    }

    companion object {
        /**
         * Also passes the selectable roles under "roles" and sets is_share true, which marks this
         * as the share flow.
         */
        fun newInstance(
            signer: Signing.Signer,
            availableRoles: ArrayList<ParticipantRole>
        ): SelectParticipantRoleFragment {
            return ShareSelectParticipantRoleFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(StringTable.get(3442), signer)
                    putParcelableArrayList("roles", availableRoles)
                    putBoolean("is_share", true)
                }
            }
        }
    }
}
