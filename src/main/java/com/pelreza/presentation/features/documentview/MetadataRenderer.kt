/*
 * Turns one signer into the ordered MetaViewModel rows for the metadata screen by calling six
 * section renderers and joining their output. All section renderers are built once from the same
 * time provider and resource providers. The caller supplies these resources through the three
 * nested interfaces. render chooses between paired sections: decline data takes the place of the
 * validation-policy section, and certificate data takes the place of the signer-data section,
 * while warnings and signature data always sit between them.
 */
package com.pelreza.presentation.features.documentview

import com.pelreza.TimeProvider
import com.pelreza.data.network.signing.Signing
import com.pelreza.presentation.features.documentview.renderutils.MetadataRendererCerts
import com.pelreza.presentation.features.documentview.renderutils.MetadataRendererDeclineData
import com.pelreza.presentation.features.documentview.renderutils.MetadataRendererSignatureData
import com.pelreza.presentation.features.documentview.renderutils.MetadataRendererSignerData
import com.pelreza.presentation.features.documentview.renderutils.MetadataRendererValidationPolicy
import com.pelreza.presentation.features.documentview.renderutils.MetadataRendererWarnings
import org.joda.time.DateTime

class MetadataRenderer(
    timeProvider: TimeProvider,
    stringRes: StringResource,
    iconRes: IconResource,
    otherRes: OtherResource,
) {
    private val rendererCerts = MetadataRendererCerts(timeProvider, stringRes, otherRes)
    private val rendererValidationPolicy = MetadataRendererValidationPolicy(timeProvider, stringRes, iconRes, otherRes)
    private val rendererWarnings = MetadataRendererWarnings(timeProvider, stringRes, iconRes, otherRes)
    private val rendererSignatureData = MetadataRendererSignatureData(timeProvider, stringRes, iconRes, otherRes)
    private val rendererSignerData = MetadataRendererSignerData(timeProvider, stringRes, iconRes, otherRes)
    private val rendererDeclineData = MetadataRendererDeclineData(timeProvider, stringRes, iconRes, otherRes)

    /**
     * A null signer gives an empty list. Example: a signer with decline rows but no certificate
     * rows gives decline, warnings, signature data and signer data, in that order. The first
     * renderer of each pair is always called, and the second only when the first returns nothing.
     */
    fun render(signer: Signing.Signer?): List<MetaViewModel> {
        if (signer == null) {
            return emptyList()
        }
        return buildList {
            // Decline
            val declineViewModels = rendererDeclineData.render(signer)
            if (declineViewModels.isNotEmpty()) {
                addAll(declineViewModels)
            } else {
                // Validation policy
                val validationPolicyViewModels = rendererValidationPolicy.render(signer)
                addAll(validationPolicyViewModels)
            }
            // Warnings
            val warningsVM = rendererWarnings.render(signer)
            addAll(warningsVM)
            // Signature data
            val signatureDataVM = rendererSignatureData.render(signer)
            addAll(signatureDataVM)
            // Certificate
            val certsVM = rendererCerts.render(signer)
            if (certsVM.isNotEmpty()) {
                addAll(certsVM)
            } else {
                // Signer data
                val signerDataVM = rendererSignerData.render(signer)
                addAll(signerDataVM)
            }
        }.toList()
    }

    /**
     * Labels and section headers used by the section renderers, supplied by the caller as plain
     * strings.
     */
    interface StringResource {
        fun resMetadata1(): String
        fun resMetadata2(): String
        fun resMetadata3(): String
        fun resMetadata4(): String
        fun resMetadata5(): String
        fun resMetadata6(): String
        fun resMetadata7(): String
        fun resCustomReason(): String
        fun resDeclinePurpose(): String
        fun resDeclineTime(): String
        fun resDeclineReason(): String
        fun resSignPurpose(): String
        fun resShareTime(): String
        fun resSignTime(): String
        fun resPersonalCode(): String
        fun resEmail(): String
        fun resCompany(): String
        fun resPosition(): String
        fun resHeaderCertInfo(): String
        fun resCertType(): String
        fun resCertValidityQualitfied(): String
        fun resCertValidityNotQualified(): String
        fun resCertValidityPeriod(): String
        fun resCertIssuer(): String
        fun resCertOwner(): String
        fun resHeaderWarning(): String
        fun resHeaderError(): String
        fun resHeaderSignInfo(): String
        fun resHeaderSignerInfo(): String
        fun resHeaderDeclineInfo(): String
    }

    /**
     * Icon resource ids for rows, returned as Int.
     */
    interface IconResource {
        fun resError(): Int
        fun resParticipantMissedDeadline(): Int
        fun resParticipantSignerReason(): Int
        fun resSigned(): Int
        fun resSignSmartId(): Int
        fun resSignMobileId(): Int
        fun resSignWithNote(): Int
        fun resWarning(): Int
        fun resApprove(): Int
        fun resSealGreen(): Int
        fun resSealBlue(): Int
        fun resDecline(): Int
    }

    /**
     * Colour values for regular, error and warning text, returned as Int.
     */
    interface OtherResource {
        fun colorRegular(): Int
        fun colorError(): Int
        fun colorWarning(): Int
    }

    companion object {
        /**
         * Reformats a date string from the provider's Joda parse format into its simple display
         * format. Empty input, or text the parser rejects with IllegalArgumentException, gives an
         * empty string instead of an exception.
         */
        internal fun formDate(timeProvider: TimeProvider, dateAsString: String): String {
            if (dateAsString.isEmpty()) {
                return ""
            }
            return try {
                val dateTime: DateTime = timeProvider.dateTimeFormatJoda.parseDateTime(dateAsString)
                dateTime.toString(timeProvider.dateTimeFormatSimple)
            } catch (iae: IllegalArgumentException) {
                ""
            }
        }
    }
}
