/*
 * Wraps one signer and computes its role type, permission flags, status text and sequence once, at
 * construction. It reads the signer's nullable booleans so that null counts as false. Later
 * changes to the signer are not reflected.
 */
package com.pelreza.presentation.features.documentview.adapters

import com.pelreza.data.network.signing.Signing
import com.pelreza.presentation.features.documentview.ParticipantType
import com.pelreza.utils.ParticipantsStatus

class AdapterItem(val participant: Signing.Signer) {
    val type = ParticipantType.fromString(participant.type)
    val canSendReminders = participant.canSeeRemindAction == true
    val isReminderDisabled = !(participant.canBeReminded == true)
    /**
     * The current user is never deletable, even when the signer allows deletion.
     */
    val deletable = participant.canBeDeleted == true && !participant.isCurrentUser
    val canChangeRole = if (participant.canChangeRole == true) {
        // Role change is offered only if more than one participant type has a weight at or above
        // minimumRole. If exactly one qualifies, there is no other role to switch to.
        ParticipantType.entries.count { it.weight >= participant.minimumRole} > 1
    } else false
    val participantStatusDescription = ParticipantsStatus.getStatusInfo(participant.participantStatus, participant.isSeal)
    val hasMetadata = participant.metaInformations != null && true
    val sequence = participant.sequence

    override fun toString(): String {
        return "Item(participant=$participant)"
    }
}
