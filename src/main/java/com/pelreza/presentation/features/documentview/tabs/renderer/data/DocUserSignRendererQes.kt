/*
 * Builds the sign panel for the Qes method from SignDocumentViewData. It shows an error panel when
 * data.formatSignable is false and the normal panel otherwise, taking texts from the injected
 * StringRes and button state from the shared visibility, title and upgrade helpers.
 */
package com.pelreza.presentation.features.documentview.tabs.renderer.data

import com.pelreza.R
import com.pelreza.presentation.features.documentview.tabs.renderer.DocUserSignRenderer
import com.pelreza.presentation.features.signing.SignDocumentViewData

class DocUserSignRendererQes(
    val stringRes: DocUserSignRenderer.StringRes
) : DocUserSignRenderer {
    override fun render(data: SignDocumentViewData, signAnyway: Boolean): DocUserSignRenderData {
        // Computed once and used by both branches, so plan details follow the same rule whether or
        // not the format can be signed.
        val isUpgradeNeeded = isUpgradeNeeded(data)
        // For an unsupported format both buttons are forced hidden, yet their titles are still
        // filled, and the header is the method header formatted with data.title.
        return if (!data.formatSignable) {
            DocUserSignRenderData(
                iconRes = R.drawable.ic_status_error,
                description = stringRes.resInfoQesNotSupported(),
                positiveVisible = false,
                negativeVisible = false,
                positiveTitle = getPositiveTitle(data, stringRes, signAnyway),
                negativeTitle = getNegativeTitle(data, stringRes),
                isPlanDetailsVisible = isUpgradeNeeded,
                header = String.format(stringRes.resHeaderMethod(), data.title),
                displayJsWarning = data.documentContainsJs
            )
        } else {
            // For a signable format the header is the fixed Qes title without the document title,
            // and the tooltip stays null when data has no videoSignatureData.
            DocUserSignRenderData(
                iconRes = R.drawable.ic_account_sign_mobile_id,
                description = stringRes.resDescriptionQes(),
                positiveVisible = isPositiveVisible(data),
                negativeVisible = isNegativeVisible(data),
                positiveTitle = getPositiveTitle(data, stringRes, signAnyway),
                negativeTitle = getNegativeTitle(data, stringRes),
                isPlanDetailsVisible = isUpgradeNeeded,
                header = stringRes.resHeaderQes(),
                tooltip = data.videoSignatureData?.tooltip,
                displayJsWarning = data.documentContainsJs
            )
        }
    }
}
