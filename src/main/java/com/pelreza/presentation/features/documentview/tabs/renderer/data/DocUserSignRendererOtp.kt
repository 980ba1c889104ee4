/*
 * Builds render data for the SMS code method in one pass. It uses the SMS icon, a fixed
 * description and a fixed header that, unlike the other headers, does not include the document
 * title. The tooltip is read from data.smsSignatureData and is null when that data is missing.
 * Button visibility, titles and the plan-details flag come from the shared helpers.
 */
package com.pelreza.presentation.features.documentview.tabs.renderer.data

import com.pelreza.R
import com.pelreza.presentation.features.documentview.tabs.renderer.DocUserSignRenderer
import com.pelreza.presentation.features.signing.SignDocumentViewData

class DocUserSignRendererOtp(
    private val stringRes: DocUserSignRenderer.StringRes
) : DocUserSignRenderer {

    override fun render(data: SignDocumentViewData, forcePositiveTitle: Boolean): DocUserSignRenderData {

        val isUpgradeNeeded = isUpgradeNeeded(data)

        return DocUserSignRenderData(
            iconRes = R.drawable.ic_account_sign_sms,
            description = stringRes.resDescriptionOTP(),

            positiveVisible = isPositiveVisible(data),
            negativeVisible = isNegativeVisible(data),

            positiveTitle = getPositiveTitle(data, stringRes, forcePositiveTitle),
            negativeTitle = getNegativeTitle(data, stringRes),

            isPlanDetailsVisible = isUpgradeNeeded,
            header = stringRes.resHeaderOTP(),
            tooltip = data.smsSignatureData?.tooltip,
            displayJsWarning = data.documentContainsJs,
        )
    }
}
