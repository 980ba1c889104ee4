package com.pelreza.presentation.features.documentview.renderutils

import com.pelreza.TimeProvider
import com.pelreza.data.network.signing.Signing

/**
 * When the signer signed and was shared the document, and the purpose they signed for.
 */
class MetadataRendererSignatureData(
    val timeProvider: TimeProvider,
    val stringRes: MetadataRenderer.StringResource,
    val iconRes: MetadataRenderer.IconResource,
    val otherRes: MetadataRenderer.OtherResource
) {
    fun render(signer: Signing.Signer): List<MetaViewModel> {
        val info = signer.metaInformations ?: return emptyList()
        return metaSection(
            MetaVMHeader(colorResText = otherRes.colorRegular(), title = stringRes.resHeaderSignInfo()),
            stringRes.resSignTime() to info.signingTime?.let { MetadataRenderer.formDate(timeProvider, it) },
            stringRes.resShareTime() to info.sharingTime?.let { MetadataRenderer.formDate(timeProvider, it) },
            stringRes.resSignPurpose() to info.signingPurpose,
            stringRes.resCustomReason() to info.customReason
        )
    }
}
