/*
 * Builds the sign panel for the SSO method as a single fixed layout. It uses an information icon,
 * takes its description from StringRes, and fills button visibility and titles from the shared
 * helpers.
 */
package com.pelreza.presentation.features.documentview.tabs.renderer.data

import com.pelreza.R
import com.pelreza.presentation.features.documentview.tabs.renderer.DocUserSignRenderer
import com.pelreza.presentation.features.signing.SignDocumentViewData

class DocUserSignRendererSSO(
    val stringRes: DocUserSignRenderer.StringRes
) : DocUserSignRenderer {
    override fun render(data: SignDocumentViewData, signAnyway: Boolean): DocUserSignRenderData {
        val isUpgradeNeeded = isUpgradeNeeded(data)
        // No header or tooltip is passed, and the panel does not depend on data.formatSignable.
        return DocUserSignRenderData(
            iconRes = R.drawable.ic_information_mark,
            description = stringRes.resDescriptionSso(),
            positiveVisible = isPositiveVisible(data),
            negativeVisible = isNegativeVisible(data),
            positiveTitle = getPositiveTitle(data, stringRes, signAnyway),
            negativeTitle = getNegativeTitle(data, stringRes),
            isPlanDetailsVisible = isUpgradeNeeded,
            displayJsWarning = data.documentContainsJs
        )
    }
}
