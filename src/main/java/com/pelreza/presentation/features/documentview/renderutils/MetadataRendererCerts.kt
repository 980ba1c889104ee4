package com.pelreza.presentation.features.documentview.renderutils

import com.pelreza.TimeProvider
import com.pelreza.data.network.signing.Signing

/**
 * The certificate the signer signed with: owner, personal code, issuer, validity and type.
 */
class MetadataRendererCerts(
    val timeProvider: TimeProvider,
    val stringRes: MetadataRenderer.StringResource,
    val otherRes: MetadataRenderer.OtherResource
) {
    fun render(signer: Signing.Signer): List<MetaViewModel> {
        val cert = signer.metaInformations?.certificate ?: return emptyList()
        val validity = listOfNotNull(cert.validFrom, cert.validTo)
            .joinToString(" - ") { MetadataRenderer.formDate(timeProvider, it) }
        return metaSection(
            MetaVMHeader(colorResText = otherRes.colorRegular(), title = stringRes.resHeaderCertInfo()),
            stringRes.resCertOwner() to cert.owner,
            stringRes.resPersonalCode() to cert.code,
            stringRes.resCertIssuer() to cert.issuer,
            stringRes.resCertValidityPeriod() to validity,
            stringRes.resCertType() to
                if (cert.qualified) stringRes.resCertValidityQualitfied() else stringRes.resCertValidityNotQualified()
        )
    }
}

/**
 * A header and one row for each value that is set; nothing at all when no value is set.
 */
internal fun metaSection(header: MetaVMHeader, vararg rows: Pair<String, String?>): List<MetaViewModel> {
    val items = rows.filter { !it.second.isNullOrEmpty() }
    return if (items.isEmpty()) emptyList() else listOf<MetaViewModel>(header) +
        items.mapIndexed { index, (title, value) -> MetaVMItem(title, value!!, index == items.size - 1) }
}
