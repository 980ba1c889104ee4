/*
 * Turns one signer record into an ordered list of row models for the metadata view by
 * concatenating the output of six section renderers. Each section renderer is built once from the
 * same time and resource providers and receives the same signer on every render call. Two sections
 * are exclusive pairs: decline data wins over the validation policy, and certificate data wins
 * over signer data, with warnings and signature data added between them. The nested interfaces
 * supply labels, icon ids and colour ids; MetaRendererStringRes is a Context-backed
 * StringResource.
 */
package com.pelreza.presentation.features.documentview.renderutils

import androidx.annotation.ColorRes

import com.pelreza.TimeProvider
import com.pelreza.data.network.signing.Signing

class MetadataRenderer(
    timeProvider: TimeProvider,
    stringRes: StringResource,
    iconRes: IconResource,
    otherRes: OtherResource
) {
    /**
     * Created once per MetadataRenderer; the certificate renderer is the only one not given the
     * icon provider.
     */
    private val rendererCerts = MetadataRendererCerts(timeProvider, stringRes, otherRes)
    private val rendererValidationPolicy = MetadataRendererValidationPolicy(timeProvider, stringRes, iconRes, otherRes)
    private val rendererWarnings = MetadataRendererWarnings(timeProvider, stringRes, iconRes, otherRes)
    private val rendererSignatureData = MetadataRendererSignatureData(timeProvider, stringRes, iconRes, otherRes)
    private val rendererSignerData = MetadataRendererSignerData(timeProvider, stringRes, iconRes, otherRes)
    private val rendererDeclineData = MetadataRendererDeclineData(timeProvider, stringRes, iconRes, otherRes)

    companion object {
        // Parses with dateTimeFormatJoda and rewrites with dateTimeFormatSimple. An empty input
        // returns "" without parsing, and input rejected with IllegalArgumentException also yields
        // "", so callers cannot tell a bad date from a missing one.
        internal fun formDate(timeProvider: TimeProvider, dateAsString: String): String = dateAsString.let {
            if (it.isEmpty()) return ""
            try {
                return timeProvider.dateTimeFormatJoda.parseDateTime(it).toString(timeProvider.dateTimeFormatSimple)
            } catch (e: IllegalArgumentException) {
                return ""
            }
        }
    }

    /**
     * A null signer gives an empty list. Example: if the decline renderer returns two rows and the
     * certificate renderer none, the result is those two rows, then warning rows, then signature
     * rows, then signer rows, with policy and certificate rows skipped.
     */
    fun render(data: Signing.Signer?): List<MetaViewModel> = data?.let {
        val items = arrayListOf<MetaViewModel>()

        val declineData = rendererDeclineData.render(it)
        if(declineData.isNotEmpty())
            items.addAll(declineData)
        else
            // Validation policy only if no decline data is set
            items.addAll(rendererValidationPolicy.render(it))

        // Format warnings
        items.addAll(rendererWarnings.render(it))

        // Format signature (approval) data
        items.addAll(rendererSignatureData.render(it))

        val certData = rendererCerts.render(it)
        if(certData.isNotEmpty())
            items.addAll(certData)
        else
            // Fall back to signer data when there is no certificate data
            items.addAll(rendererSignerData.render(it))

        // Returns a read-only List copy rather than the working ArrayList.
        items.toList()
    } ?: emptyList()

    /**
     * Labels the section renderers use for headers and row titles.
     */
    interface StringResource {
        fun resHeaderWarning(): String
        fun resHeaderError(): String
        fun resHeaderSignInfo(): String
        fun resHeaderSignerInfo(): String
        fun resHeaderDeclineInfo(): String
        fun resHeaderCertInfo(): String

        fun resSignTime(): String
        fun resShareTime(): String
        fun resSignPurpose(): String
        fun resCertOwner(): String
        fun resPersonalCode(): String
        fun resCertIssuer(): String
        fun resCertValidityPeriod(): String
        fun resCertType(): String
        fun resCertValidityQualitfied(): String
        fun resCertValidityNotQualified(): String

        fun resPosition(): String
        fun resCompany(): String
        fun resEmail(): String
        fun resSignature(): String

        fun resDeclineTime(): String
        fun resDeclinePurpose(): String
        fun resCustomReason(): String
        fun resDeclineReason(): String

        fun resMetadata1(): String
        fun resMetadata2(): String
        fun resMetadata3(): String
        fun resMetadata4(): String
        fun resMetadata5(): String
        fun resMetadata6(): String
        fun resMetadata7(): String

    }

    /**
     * Icon ids supplied to every section renderer except the certificate one.
     */
    interface IconResource {
        fun resWarning(): Int
        fun resError(): Int
        fun resParticipantSignerReason(): Int
        fun resParticipantMissedDeadline(): Int
        fun resApprove(): Int
        fun resDecline(): Int
        fun resSignSmartId(): Int
        fun resSignMobileId(): Int
        fun resSignWithNote(): Int
        fun resSigned(): Int
        fun resSealGreen(): Int
        fun resSealBlue(): Int
    }

    interface OtherResource {
        @ColorRes
        fun colorRegular(): Int
        @ColorRes
        fun colorError(): Int
        @ColorRes
        fun colorWarning(): Int
    }
}
