/*
 * Turns signing view data into render data for one signing method and picks one of two results.
 * When the document format is not signable, it shows an error icon and the unsupported-signature
 * text, with both buttons hidden. Otherwise it shows the advanced description with the document
 * title filled in, and shared checks decide which buttons show. Both results use the same button
 * titles, plan-details flag, header with the title and script warning.
 */
package com.pelreza.presentation.features.documentview.tabs.renderer.data

import com.pelreza.R
import com.pelreza.presentation.features.documentview.tabs.renderer.DocUserSignRenderer
import com.pelreza.presentation.features.signing.SignDocumentViewData

class DocUserSignRendererBankID(
    private val stringRes: DocUserSignRenderer.StringRes
) : DocUserSignRenderer {

    override fun render(data: SignDocumentViewData, forcePositiveTitle: Boolean): DocUserSignRenderData {

        // Computed once so both branches pass the same value to isPlanDetailsVisible.
        val isUpgradeNeeded = isUpgradeNeeded(data)

        val isLegacyMobileId = !data.formatSignable

        // The titles are still computed here even though both buttons are hidden, so every field
        // is filled in.
        if (isLegacyMobileId) {
            return DocUserSignRenderData(
                iconRes = R.drawable.ic_status_error,
                description = stringRes.resInfoQesNotSupported(),

                positiveVisible = false,
                negativeVisible = false,

                positiveTitle = getPositiveTitle(data, stringRes, forcePositiveTitle),
                negativeTitle = getNegativeTitle(data, stringRes),

                isPlanDetailsVisible = isUpgradeNeeded,
                header = String.format(stringRes.resHeaderMethod(), data.title),
                displayJsWarning = data.documentContainsJs,
            )
        }

        // resDescriptionAdvanced is used as a format string, and data.title fills its placeholder.
        return DocUserSignRenderData(
            iconRes = R.drawable.ic_account_sign_smart_id,
            description = String.format(
                stringRes.resDescriptionAdvanced(),
                data.title
            ),

            positiveVisible = isPositiveVisible(data),
            negativeVisible = isNegativeVisible(data),

            positiveTitle = getPositiveTitle(data, stringRes, forcePositiveTitle),
            negativeTitle = getNegativeTitle(data, stringRes),

            isPlanDetailsVisible = isUpgradeNeeded,
            header = String.format(stringRes.resHeaderMethod(), data.title),
            displayJsWarning = data.documentContainsJs,
        )
    }
}
