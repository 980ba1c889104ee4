/*
 * Builds render data for this signing method in a single pass, with no branch. It uses the mobile
 * sign icon and a fixed description that does not include the document title. Button visibility
 * and titles come from the shared helpers. Header and tooltip are not set, so both stay null.
 */
package com.pelreza.presentation.features.documentview.tabs.renderer.data

import com.pelreza.R
import com.pelreza.presentation.features.documentview.tabs.renderer.DocUserSignRenderer
import com.pelreza.presentation.features.signing.SignDocumentViewData

class DocUserSignRendererItsmeEID(
    private val stringRes: DocUserSignRenderer.StringRes
) : DocUserSignRenderer {

    override fun render(data: SignDocumentViewData, forcePositiveTitle: Boolean): DocUserSignRenderData {

        val isUpgradeNeeded = isUpgradeNeeded(data)

        return DocUserSignRenderData(
            iconRes = R.drawable.ic_account_sign_mobile_id,
            description = stringRes.resDescriptionItsme(),

            positiveVisible = isPositiveVisible(data),
            negativeVisible = isNegativeVisible(data),

            positiveTitle = getPositiveTitle(data, stringRes, forcePositiveTitle),
            negativeTitle = getNegativeTitle(data, stringRes),

            isPlanDetailsVisible = isUpgradeNeeded,
            displayJsWarning = data.documentContainsJs,
        )
    }
}
