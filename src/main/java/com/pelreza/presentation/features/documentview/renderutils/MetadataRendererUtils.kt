package com.pelreza.presentation.features.documentview.renderutils

import com.pelreza.data.network.SigningPurpose
import com.pelreza.data.network.signing.Signing
import com.pelreza.presentation.features.documentview.ParticipantType
import com.pelreza.presentation.features.documentview.SignatureStatus

/**
 * The status line, status icon and identification shown for one participant of a signing.
 */
class MetadataRendererUtils(
    private val stringRes: StringRes,
    private val iconRes: MetadataRenderer.IconResource
) {
    /**
     * A pending participant whose hard deadline has passed shows the missed-deadline icon; one who
     * has not acted yet shows the icon of their role.
     */
    fun extractStatusIcon(participant: Signing.Signer, isMissedDeadline: Boolean): Int =
        when (SignatureStatus.fromString(participant.status)) {
            SignatureStatus.SIGNED -> if (participant.isSeal == true) iconRes.resSealGreen() else iconRes.resSigned()
            SignatureStatus.APPROVED -> iconRes.resApprove()
            SignatureStatus.DECLINED -> iconRes.resDecline()
            SignatureStatus.FAILED -> iconRes.resError()
            SignatureStatus.WARNING -> iconRes.resWarning()
            SignatureStatus.PENDING, SignatureStatus.QUEUED ->
                if (isMissedDeadline) iconRes.resParticipantMissedDeadline()
                else ParticipantTypeResource.iconRes(ParticipantType.fromString(participant.type))
        }

    fun extractStatusInfo(participant: Signing.Signer): String {
        val isSeal = participant.isSeal == true
        return when (SignatureStatus.fromString(participant.status)) {
            SignatureStatus.SIGNED -> if (isSeal) stringRes.resSignerSealValid() else stringRes.resSignerInfoValid()
            SignatureStatus.APPROVED -> stringRes.resSignerInfoApproved()
            SignatureStatus.FAILED -> if (isSeal) stringRes.resSignerSealErrors() else stringRes.resSignerInfoErrors()
            SignatureStatus.WARNING -> if (isSeal) stringRes.resSignerSealWarnings() else stringRes.resSignerInfoWarnings()
            SignatureStatus.DECLINED ->
                if (ParticipantType.fromString(participant.type) == ParticipantType.Approver) stringRes.resSignerDeclineApprove()
                else stringRes.resSignerDeclineSign()
            SignatureStatus.PENDING, SignatureStatus.QUEUED -> stringRes.resParticipantType(
                ParticipantType.fromString(participant.type), participant.signingPurpose, participant.customReason
            )
        }
    }

    /**
     * The participant's name; without one, the e-mail, phone number or personal code they were
     * added by.
     */
    fun extractUserIdentification(participant: Signing.Signer): String {
        val name = listOfNotNull(participant.name, participant.surname).joinToString(" ").trim()
        return when {
            name.isNotEmpty() -> name
            !participant.email.isNullOrEmpty() -> stringRes.resSignerAddedByEmail(participant.email)
            !participant.phone.isNullOrEmpty() -> stringRes.resSignerAddedByPhoneNumber(participant.phone)
            else -> stringRes.resSignerAddedByPersonalCode(participant.code.orEmpty())
        }
    }

    interface StringRes {
        fun resSignerSealErrors(): String
        fun resSignerSealWarnings(): String
        fun resSignerSealValid(): String
        fun resSignerSealInvalid(): String
        fun resSignerInfoApproved(): String
        fun resSignerInfoErrors(): String
        fun resSignerInfoWarnings(): String
        fun resSignerInfoValid(): String
        fun resSignerInfoInvalid(): String
        fun resParticipantType(type: ParticipantType, purpose: SigningPurpose?, reason: String?): String
        fun resSignerDeclineSign(): String
        fun resSignerDeclineApprove(): String
        fun resSignerAddedByEmail(email: String): String
        fun resSignerAddedByPersonalCode(personalCode: String): String
        fun resSignerAddedByPhoneNumber(phoneNumber: String): String
    }
}
