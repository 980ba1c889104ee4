/*
 * Builds render data in one pass for this signing method, using the mobile sign icon and its own
 * fixed description. Button visibility, titles, the plan-details flag and the script warning come
 * from the same helper calls as in the other renderers. No header or tooltip is passed, so both
 * stay at their null defaults.
 */
package com.pelreza.presentation.features.documentview.tabs.renderer.data

import com.pelreza.R
import com.pelreza.presentation.features.documentview.tabs.renderer.DocUserSignRenderer
import com.pelreza.presentation.features.signing.SignDocumentViewData

class DocUserSignRendererMobileIdIs(
    private val stringRes: DocUserSignRenderer.StringRes
) : DocUserSignRenderer {

    override fun render(data: SignDocumentViewData, forcePositiveTitle: Boolean): DocUserSignRenderData {

        val isUpgradeNeeded = isUpgradeNeeded(data)

        return DocUserSignRenderData(
            iconRes = R.drawable.ic_account_sign_mobile_id,
            description = stringRes.resDescriptionMobileIdIs(),

            positiveVisible = isPositiveVisible(data),
            negativeVisible = isNegativeVisible(data),

            positiveTitle = getPositiveTitle(data, stringRes, forcePositiveTitle),
            negativeTitle = getNegativeTitle(data, stringRes),

            isPlanDetailsVisible = isUpgradeNeeded,
            displayJsWarning = data.documentContainsJs,
        )
    }
}
