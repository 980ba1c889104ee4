/*
 * Adapts an Android Context to the MetadataRendererUtils.StringRes contract, so renderer code can
 * ask for display text without holding resource ids. Most methods return one localized string
 * directly. The participant-type and added-by methods combine several resources with the caller's
 * values into a single label.
 */
package com.pelreza.presentation.features.documentview.renderutils

import android.content.Context
import com.pelreza.R
import com.pelreza.data.network.SigningPurpose
import com.pelreza.presentation.features.documentview.ParticipantType

class MetadataRendererUtilsStringRes(
    val context: Context
) : MetadataRendererUtils.StringRes {
    override fun resSignerSealErrors() = context.getString(R.string.signer_seal_errors)

    override fun resSignerSealWarnings() = context.getString(R.string.signer_seal_warnings)

    override fun resSignerSealValid() = context.getString(R.string.signer_seal_valid)

    override fun resSignerSealInvalid() = context.getString(R.string.signer_seal_invalid)

    override fun resSignerInfoApproved() = context.getString(R.string.signer_info_approved)

    override fun resSignerInfoErrors() = context.getString(R.string.signer_info_errors)

    override fun resSignerInfoWarnings() = context.getString(R.string.signer_info_warnings)

    override fun resSignerInfoValid() = context.getString(R.string.signer_info_valid)

    override fun resSignerInfoInvalid() = context.getString(R.string.signer_info_invalid)

    /**
     * Builds the role label with an optional suffix in parentheses. A non-null purpose wins and
     * its title resource is shown, so a Signer with a purpose gives the signer text followed by
     * the purpose title. With purpose null but reason set, only the generic custom-reason text is
     * added, and the reason string itself never appears.
     */
    override fun resParticipantType(type: ParticipantType, purpose: SigningPurpose?, reason: String?) =
        when {
            purpose == null && reason == null -> context.getString(ParticipantTypeResource.nameRes(type))
            purpose != null -> context.getString(ParticipantTypeResource.nameRes(type)) + " (" + context.getString(purpose.title) + ")"
            else -> context.getString(ParticipantTypeResource.nameRes(type)) +
                " (" + context.getString(R.string.signature_reason_custom_reason) + ")"
        }

    override fun resSignerDeclineSign() = context.getString(R.string.signer_decline_sign)

    override fun resSignerDeclineApprove() = context.getString(R.string.signer_decline_approve)

    /**
     * The label and the value are joined by a newline, so each added-by text renders on two lines.
     */
    override fun resSignerAddedByEmail(email: String) = context.getString(R.string.share_view_controller_added_email) + "\n" + email

    override fun resSignerAddedByPersonalCode(personalCode: String) = context.getString(R.string.share_view_controller_added_personal_code) + "\n" + personalCode

    override fun resSignerAddedByPhoneNumber(phoneNumber: String) = context.getString(R.string.share_view_controller_added_phone) + "\n" + phoneNumber
}
