/*
 * Turns a signer's warning and error messages into flat list rows. render builds the warning
 * block, then the error block, and joins them, so warnings always come first. Each block uses its
 * own icon, colour and header text from the injected resources.
 */
package com.pelreza.presentation.features.documentview.renderutils

import androidx.annotation.DrawableRes
import com.pelreza.TimeProvider
import com.pelreza.data.network.signing.Signing

class MetadataRendererWarnings(
    val timeProvider: TimeProvider,
    val stringRes: MetadataRenderer.StringResource,
    val iconRes: MetadataRenderer.IconResource,
    val otherRes: MetadataRenderer.OtherResource
) {
    fun render(signer: Signing.Signer): List<MetaViewModel> {
        val warningRender = renderWarnings(
            icon = iconRes.resWarning(),
            color = otherRes.colorWarning(),
            headerTitle = stringRes.resHeaderWarning(),
            warnings = signer.metaInformations?.warnings.orEmpty()
        )
        val errorRender = renderWarnings(
            icon = iconRes.resError(),
            color = otherRes.colorError(),
            headerTitle = stringRes.resHeaderError(),
            warnings = signer.metaInformations?.errors.orEmpty()
        )
        return warningRender + errorRender
    }

    internal fun renderWarnings(
        @DrawableRes icon: Int,
        color: Int,
        headerTitle: String,
        warnings: List<Signing.Warning>
    ): List<MetaViewModel> {
        // An empty list produces no header at all. Otherwise the header comes first and each
        // message follows with an empty second text, and only the last one is flagged true. For
        // example, two warnings give header, item(false), item(true).
        return if (warnings.isEmpty()) emptyList() else mutableListOf<MetaViewModel>(
            MetaVMHeader(icon, color, headerTitle)
        ).also {
            warnings.forEachIndexed { index, warning ->
                it.add(MetaVMItem(warning.message, "", index == warnings.size - 1))
            }
        }.toList()
    }
}
