/*
 * Builds the sign panel for the SignicatID method. When data.formatSignable is false it shows an
 * error panel; otherwise the description and header both embed data.title through String.format.
 */
package com.pelreza.presentation.features.documentview.tabs.renderer.data

import com.pelreza.R
import com.pelreza.presentation.features.documentview.tabs.renderer.DocUserSignRenderer
import com.pelreza.presentation.features.signing.SignDocumentViewData

class DocUserSignRendererSignicatID(
    val stringRes: DocUserSignRenderer.StringRes
) : DocUserSignRenderer {
    override fun render(data: SignDocumentViewData, signAnyway: Boolean): DocUserSignRenderData {
        val isUpgradeNeeded = isUpgradeNeeded(data)
        return if (!data.formatSignable) {
            // In the unsupported case the titles are empty strings rather than helper results, the
            // buttons are hidden, and no header is passed.
            DocUserSignRenderData(
                iconRes = R.drawable.ic_status_error,
                description = stringRes.resInfoQesNotSupported(),
                positiveVisible = false,
                negativeVisible = false,
                positiveTitle = "",
                negativeTitle = "",
                isPlanDetailsVisible = isUpgradeNeeded,
                displayJsWarning = data.documentContainsJs
            )
        } else {
            // The advanced description and the method header are separate format strings, and each
            // receives data.title as its only argument.
            DocUserSignRenderData(
                iconRes = R.drawable.ic_account_sign_smart_id,
                description = String.format(stringRes.resDescriptionAdvanced(), data.title),
                positiveVisible = isPositiveVisible(data),
                negativeVisible = isNegativeVisible(data),
                positiveTitle = getPositiveTitle(data, stringRes, signAnyway),
                negativeTitle = getNegativeTitle(data, stringRes),
                isPlanDetailsVisible = isUpgradeNeeded,
                header = String.format(stringRes.resHeaderMethod(), data.title),
                displayJsWarning = data.documentContainsJs
            )
        }
    }
}
