/*
 * Builds render data for this signing method in one pass, using the mobile sign icon and a fixed
 * description. Button visibility, titles and the plan-details flag come from the shared helpers.
 * Unlike the other renderers that have one result, it sets both a header, with the document title
 * placed into the method format string, and a tooltip taken from the disabled-method string.
 */
package com.pelreza.presentation.features.documentview.tabs.renderer.data

import com.pelreza.R
import com.pelreza.presentation.features.documentview.tabs.renderer.DocUserSignRenderer
import com.pelreza.presentation.features.signing.SignDocumentViewData

class DocUserSignRendererMobileID(
    private val stringRes: DocUserSignRenderer.StringRes
) : DocUserSignRenderer {

    override fun render(data: SignDocumentViewData, forcePositiveTitle: Boolean): DocUserSignRenderData {

        val isUpgradeNeeded = isUpgradeNeeded(data)

        return DocUserSignRenderData(
            iconRes = R.drawable.ic_account_sign_mobile_id,
            description = stringRes.resDescriptionMobileId(),

            positiveVisible = isPositiveVisible(data),
            negativeVisible = isNegativeVisible(data),

            positiveTitle = getPositiveTitle(data, stringRes, forcePositiveTitle),
            negativeTitle = getNegativeTitle(data, stringRes),

            isPlanDetailsVisible = isUpgradeNeeded,
            header = String.format(stringRes.resHeaderMethod(), data.title),
            tooltip = stringRes.resTooltipMethodDisabled(),
            displayJsWarning = data.documentContainsJs,
        )
    }
}
