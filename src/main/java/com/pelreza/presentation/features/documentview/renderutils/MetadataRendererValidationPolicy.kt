/*
 * Chooses at most one validation-policy row for a signer from its participant type and three
 * nullable flags: certificate qualified, seal, and qualified electronic signature. render reads
 * those values from the Signer and turns the optional result into a list of zero or one element
 * for the caller.
 */
package com.pelreza.presentation.features.documentview.renderutils

import com.pelreza.TimeProvider
import com.pelreza.data.network.signing.Signing
import com.pelreza.presentation.features.documentview.ParticipantType

class MetadataRendererValidationPolicy(
    val timeProvider: TimeProvider,
    val stringRes: MetadataRenderer.StringResource,
    val iconRes: MetadataRenderer.IconResource,
    val otherRes: MetadataRenderer.OtherResource
) {
    fun render(signer: Signing.Signer): List<MetaVMPolicy> {
        val participantType = ParticipantType.fromString(signer.type)
        return renderValidationPolicy(
            participantType = participantType,
            qualified = signer.metaInformations?.certificate?.qualified,
            seal = signer.isSeal,
            qualifiedSignature = signer.isQualifiedElectronicSignature
        ).let { if (it != null) listOf(it) else emptyList() }
    }

    internal fun renderValidationPolicy(
        participantType: ParticipantType,
        qualified: Boolean?,
        seal: Boolean?,
        qualifiedSignature: Boolean?
    ): MetaVMPolicy? = when {
        qualified == false && seal == false && qualifiedSignature == false -> MetaVMPolicy(iconRes.resSignSmartId(), stringRes.resMetadata1())
        qualified == true && seal == false && qualifiedSignature == false -> MetaVMPolicy(iconRes.resSignSmartId(), stringRes.resMetadata2())
        seal == false && qualifiedSignature == true -> MetaVMPolicy(iconRes.resSignMobileId(), stringRes.resMetadata3())
        participantType == ParticipantType.Approver -> MetaVMPolicy(iconRes.resApprove(), stringRes.resMetadata4())
        seal == true && qualifiedSignature == true -> MetaVMPolicy(iconRes.resSealBlue(), stringRes.resMetadata5())
        qualified == false && seal == true && qualifiedSignature == false -> MetaVMPolicy(iconRes.resSealGreen(), stringRes.resMetadata6())
        qualified == true && seal == true && qualifiedSignature == false -> MetaVMPolicy(iconRes.resSealGreen(), stringRes.resMetadata7())
        else -> null
    }
}
