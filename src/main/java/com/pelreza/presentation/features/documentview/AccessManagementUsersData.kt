/*
 * Holds the signers listed for access management together with the participant roles that can be
 * offered. deepCopy returns a new instance whose two lists are rebuilt element by element.
 */
package com.pelreza.presentation.features.documentview

import com.pelreza.data.network.signing.Signing
import com.pelreza.presentation.features.documentview.role.ParticipantRole

data class AccessManagementUsersData(
    val accessManagementUsers: List<Signing.Signer>,
    val availableParticipantsTypes: List<ParticipantRole>
) {
    fun deepCopy(
        accessManagementUsers: List<Signing.Signer> = this.accessManagementUsers.map { it.copy() },
        availableParticipantsTypes: List<ParticipantRole> = this.availableParticipantsTypes.map {
            // Access, Approval and Signature are rebuilt from their isDisabled flag alone, while
            // SignWithPurpose goes through its own copy().
            when (it) {
                is ParticipantRole.Access -> ParticipantRole.Access(it.isDisabled)
                is ParticipantRole.Approval -> ParticipantRole.Approval(it.isDisabled)
                is ParticipantRole.SignWithPurpose -> it.copy()
                is ParticipantRole.Signature -> ParticipantRole.Signature(it.isDisabled)
            }
        }
    ) = AccessManagementUsersData(accessManagementUsers, availableParticipantsTypes)
}
