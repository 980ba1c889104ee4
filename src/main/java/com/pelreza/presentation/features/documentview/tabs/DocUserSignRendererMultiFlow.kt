/*
 * Builds the signing panel's render data for a multiple-document flow. The icon and description
 * are fixed, while button visibility and titles come from helpers applied to the same data. Only
 * the positive title takes showPositiveAsSelectTitle.
 */
package com.pelreza.presentation.features.documentview.tabs

import com.pelreza.R
import com.pelreza.presentation.features.documentview.tabs.renderer.DocUserSignRenderer
import com.pelreza.presentation.features.documentview.tabs.renderer.data.DocUserSignRenderData
import com.pelreza.presentation.features.signing.SignDocumentViewData

class DocUserSignRendererMultiFlow(private val stringRes: DocUserSignRenderer.StringRes) : DocUserSignRenderer {
    override fun render(
        data: SignDocumentViewData,
        showPositiveAsSelectTitle: Boolean,
    ): DocUserSignRenderData {
        // Computed once and used as the plan-details flag; the JS warning just mirrors
        // documentContainsJs.
        val isUpgradeNeeded = isUpgradeNeeded(data)
        return DocUserSignRenderData(
            iconRes = R.drawable.ic_multi_flow,
            description = stringRes.resDescriptionMultipleDocFlow(),
            positiveVisible = isPositiveVisible(data),
            negativeVisible = isNegativeVisible(data),
            positiveTitle = getPositiveTitle(data, stringRes, showPositiveAsSelectTitle),
            negativeTitle = getNegativeTitle(data, stringRes),
            isPlanDetailsVisible = isUpgradeNeeded,
            displayJsWarning = data.documentContainsJs
        )
    }
}
