package com.pelreza.presentation.features.documentview.renderutils

import com.pelreza.TimeProvider
import com.pelreza.data.network.signing.Signing

/**
 * Who the signer is, where no certificate tells it: position, company and e-mail.
 */
class MetadataRendererSignerData(
    val timeProvider: TimeProvider,
    val stringRes: MetadataRenderer.StringResource,
    val iconRes: MetadataRenderer.IconResource,
    val otherRes: MetadataRenderer.OtherResource
) {
    fun render(signer: Signing.Signer): List<MetaViewModel> = metaSection(
        MetaVMHeader(colorResText = otherRes.colorRegular(), title = stringRes.resHeaderSignerInfo()),
        stringRes.resPosition() to signer.metaInformations?.position,
        stringRes.resCompany() to signer.metaInformations?.company,
        stringRes.resEmail() to signer.email
    )
}
