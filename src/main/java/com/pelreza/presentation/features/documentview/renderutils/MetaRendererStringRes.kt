/*
 * Supplies the metadata renderer's text labels by resolving each StringResource method to one
 * Android string resource through the held Context. Nothing is cached: every call performs its own
 * getString lookup, so labels follow whatever resources the Context has at the moment the renderer
 * asks. Methods fall into groups for section headers, signature and certificate cells, contact
 * fields, decline fields and numbered policy types, matching the order of the interface.
 */
package com.pelreza.presentation.features.documentview.renderutils

import android.content.Context

import com.pelreza.R

/**
 * The Context is kept for this object's whole lifetime, so that Context's lifetime bounds how long
 * an instance may be held.
 */
class MetaRendererStringRes(private val context: Context) : MetadataRenderer.StringResource {

    /**
     * Section titles for warnings, errors, signature, signer, decline and certificate, each taken
     * from a participant section string.
     */
    override fun resHeaderWarning(): String =
        context.getString(R.string.metadata_view_controller_participant_warnings_section)

    override fun resHeaderError(): String =
        context.getString(R.string.metadata_view_controller_participant_errors_section)

    override fun resHeaderSignInfo(): String =
        context.getString(R.string.metadata_view_controller_participant_signature_section)

    override fun resHeaderSignerInfo(): String =
        context.getString(R.string.metadata_view_controller_participant_signer_section)

    override fun resHeaderDeclineInfo(): String =
        context.getString(R.string.metadata_view_controller_participant_declined_section)

    override fun resHeaderCertInfo(): String =
        context.getString(R.string.metadata_view_controller_participant_certificate_section)

    /**
     * Row titles for signature and certificate cells come from the participant cell strings.
     */
    override fun resSignTime(): String =
        context.getString(R.string.metadata_view_controller_participant_time_cell)

    override fun resShareTime(): String =
        context.getString(R.string.metadata_view_controller_participant_sharing_time_cell)

    override fun resSignPurpose(): String =
        context.getString(R.string.metadata_view_controller_participant_purpose_cell)

    override fun resCertOwner(): String =
        context.getString(R.string.metadata_view_controller_participant_owner_cell)

    override fun resPersonalCode(): String =
        context.getString(R.string.metadata_view_controller_participant_code_cell)

    override fun resCertIssuer(): String =
        context.getString(R.string.metadata_view_controller_participant_issuer_cell)

    override fun resCertValidityPeriod(): String =
        context.getString(R.string.metadata_view_controller_participant_period_cell)

    override fun resCertType(): String =
        context.getString(R.string.metadata_view_controller_participant_type_cell)

    /**
     * The two qualification labels use certificate strings rather than participant cells; the
     * method name must be spelled exactly as the interface declares it.
     */
    override fun resCertValidityQualitfied(): String =
        context.getString(R.string.certificate_qualified)

    override fun resCertValidityNotQualified(): String =
        context.getString(R.string.certificate_not_qualified)

    /**
     * Position, company and email labels come from general strings without the participant prefix.
     */
    override fun resPosition(): String =
        context.getString(R.string.position)

    override fun resCompany(): String =
        context.getString(R.string.company)

    override fun resEmail(): String =
        context.getString(R.string.email)

    /**
     * Decline labels for time, purpose, custom reason and decline reason, again from participant
     * cell strings.
     */
    override fun resDeclineTime(): String =
        context.getString(R.string.metadata_view_controller_participant_decline_time_cell)

    override fun resDeclinePurpose(): String =
        context.getString(R.string.metadata_view_controller_participant_decline_purpose_cell)

    override fun resCustomReason(): String =
        context.getString(R.string.metadata_view_controller_participant_custom_reason_cell)

    override fun resDeclineReason(): String =
        context.getString(R.string.metadata_view_controller_participant_decline_reason_cell)

    /**
     * resMetadata1 to resMetadata7 map in order onto policy_type1 to policy_type7; keep the
     * numbers aligned when adding a type.
     */
    override fun resMetadata1(): String =
        context.getString(R.string.metadata_view_controller_participant_policy_type1)

    override fun resMetadata2(): String =
        context.getString(R.string.metadata_view_controller_participant_policy_type2)

    override fun resMetadata3(): String =
        context.getString(R.string.metadata_view_controller_participant_policy_type3)

    override fun resMetadata4(): String =
        context.getString(R.string.metadata_view_controller_participant_policy_type4)

    override fun resMetadata5(): String =
        context.getString(R.string.metadata_view_controller_participant_policy_type5)

    override fun resMetadata6(): String =
        context.getString(R.string.metadata_view_controller_participant_policy_type6)

    override fun resMetadata7(): String =
        context.getString(R.string.metadata_view_controller_participant_policy_type7)

    /**
     * The signature label also comes from a general string and sits with the contact labels in the
     * interface.
     */
    override fun resSignature(): String =
        context.getString(R.string.signature)

}
