package com.pelreza.presentation.features.documentview.renderutils

import com.pelreza.TimeProvider
import com.pelreza.data.network.signing.Signing

/**
 * When and why the participant declined; nothing for a participant who did not.
 */
class MetadataRendererDeclineData(
    val timeProvider: TimeProvider,
    val stringRes: MetadataRenderer.StringResource,
    val iconRes: MetadataRenderer.IconResource,
    val otherRes: MetadataRenderer.OtherResource
) {
    fun render(signer: Signing.Signer): List<MetaViewModel> = metaSection(
        MetaVMHeader(iconRes.resDecline(), otherRes.colorError(), stringRes.resHeaderDeclineInfo()),
        stringRes.resDeclineTime() to (signer.declineTime ?: signer.declineDate)?.let { MetadataRenderer.formDate(timeProvider, it) },
        stringRes.resDeclineReason() to signer.declineReason
    )
}
