/*
 * Builds the sign panel for the SmartID method from data.smartIdLevel and the document's
 * requirements. It first derives a level-specific icon and description, then picks one of three
 * panels: an error for ADVANCED with an ADoc signing type, an error for ADVANCED when QES is
 * required, or the normal panel. All three use the same header, the same helper-driven buttons and
 * the same upgrade flag.
 */
package com.pelreza.presentation.features.documentview.tabs.renderer.data

import com.pelreza.R
import com.pelreza.presentation.features.documentview.tabs.renderer.DocUserSignRenderer
import com.pelreza.presentation.features.signing.SignDocumentViewData
import com.pelreza.presentation.features.upload.DocumentFormat
import com.pelreza.utils.SmartIdLevel
import com.pelreza.utils.resIcon

class DocUserSignRendererSmartID(
    val stringRes: DocUserSignRenderer.StringRes
) : DocUserSignRenderer {
    override fun render(data: SignDocumentViewData, signAnyway: Boolean): DocUserSignRenderData {
        val isUpgradeNeeded = isUpgradeNeeded(data)
        // The icon and description below are computed for every call but are used only by the
        // final else panel.
        val icon = data.smartIdLevel.resIcon()
        // The when is exhaustive over the three SmartIdLevel values without an else branch, so
        // adding a level forces a new description here.
        val description = when (data.smartIdLevel) {
            SmartIdLevel.ADVANCED -> stringRes.resDescriptionSmartIdLevelAdvanced()
            SmartIdLevel.QUALIFIED -> stringRes.resDescriptionSmartIdLevelQualified()
            SmartIdLevel.UNDEFINED -> stringRes.resDescriptionSmartIdLevelUnknown()
        }
        return when {
            // This check is evaluated first. An ADVANCED level with signingType ADoc and
            // isQesRequirement also true therefore shows the ADoc error, not the QES error.
            data.smartIdLevel == SmartIdLevel.ADVANCED && data.signingType == DocumentFormat.ADoc -> {
                // Unlike the unsupported-format panels of the other renderers, this error panel
                // keeps the helper-driven button visibility instead of forcing the buttons hidden.
                DocUserSignRenderData(
                    iconRes = R.drawable.ic_status_error,
                    description = stringRes.resDescriptionSmartIdLevelErrorAdvanced(),
                    positiveVisible = isPositiveVisible(data),
                    negativeVisible = isNegativeVisible(data),
                    positiveTitle = getPositiveTitle(data, stringRes, signAnyway),
                    negativeTitle = getNegativeTitle(data, stringRes),
                    isPlanDetailsVisible = isUpgradeNeeded,
                    header = String.format(stringRes.resHeaderMethod(), data.title),
                    displayJsWarning = data.documentContainsJs
                )
            }
            // Reached only when the signing type is not ADoc. For example, ADVANCED with a
            // PDF-type signing format and isQesRequirement true lands here.
            data.smartIdLevel == SmartIdLevel.ADVANCED && data.isQesRequirement -> {
                DocUserSignRenderData(
                    iconRes = R.drawable.ic_status_error,
                    description = stringRes.resDescriptionSmartIdLevelErrorQes(),
                    positiveVisible = isPositiveVisible(data),
                    negativeVisible = isNegativeVisible(data),
                    positiveTitle = getPositiveTitle(data, stringRes, signAnyway),
                    negativeTitle = getNegativeTitle(data, stringRes),
                    isPlanDetailsVisible = isUpgradeNeeded,
                    header = String.format(stringRes.resHeaderMethod(), data.title),
                    displayJsWarning = data.documentContainsJs
                )
            }
            else -> {
                // Covers QUALIFIED, UNDEFINED, and ADVANCED with no conflict. This is the only
                // SmartID panel with a tooltip, and it is always the method-disabled text.
                DocUserSignRenderData(
                    iconRes = icon,
                    description = description,
                    positiveVisible = isPositiveVisible(data),
                    negativeVisible = isNegativeVisible(data),
                    positiveTitle = getPositiveTitle(data, stringRes, signAnyway),
                    negativeTitle = getNegativeTitle(data, stringRes),
                    isPlanDetailsVisible = isUpgradeNeeded,
                    header = String.format(stringRes.resHeaderMethod(), data.title),
                    tooltip = stringRes.resTooltipMethodDisabled(),
                    displayJsWarning = data.documentContainsJs
                )
            }
        }
    }
}
