package com.pelreza.presentation.features.documentview.tabs.renderer

import com.pelreza.data.network.signing.Signing.ActionVisibility
import com.pelreza.presentation.features.documentview.tabs.renderer.data.DocUserSignRenderData
import com.pelreza.presentation.features.signing.SignDocumentViewData

/**
 * Renders the sign panel of one signing method. The buttons follow the actions the server allows
 * the current user (`action_visibility`).
 */
interface DocUserSignRenderer {
    fun render(data: SignDocumentViewData, forcePositiveTitle: Boolean): DocUserSignRenderData

    fun isUpgradeNeeded(data: SignDocumentViewData): Boolean =
        data.actions?.contains(ActionVisibility.UPSELL_BANNER) == true

    fun isPositiveVisible(data: SignDocumentViewData): Boolean =
        data.actions?.any { it == ActionVisibility.SIGN_BUTTON || it == ActionVisibility.SIGN_ANYWAY_BUTTON } == true

    fun isNegativeVisible(data: SignDocumentViewData): Boolean =
        data.actions?.contains(ActionVisibility.DECLINE_SIGN_BUTTON) == true

    /**
     * "Sign anyway" where the server offers only that (another participant declined), unless the
     * caller forces the plain title.
     */
    fun getPositiveTitle(data: SignDocumentViewData, stringRes: StringRes, forcePositiveTitle: Boolean): String =
        if (!forcePositiveTitle && data.actions?.contains(ActionVisibility.SIGN_ANYWAY_BUTTON) == true) {
            stringRes.resActionSignAnyway()
        } else {
            stringRes.resActionSign()
        }

    fun getNegativeTitle(data: SignDocumentViewData, stringRes: StringRes): String = stringRes.resActionDeclineToSign()

    interface StringRes {
        fun resDescriptionMobileIdIs(): String
        fun resDescriptionQes(): String
        fun resDescriptionOTP(): String
        fun resHeaderQes(): String
        fun resHeaderOTP(): String
        fun resDescriptionAdvanced(): String
        fun resHeaderMethod(): String
        fun resDescriptionMobileId(): String
        fun resTooltipMethodDisabled(): String
        fun resActionSign(): String
        fun resActionSignAnyway(): String
        fun resActionDeclineToSign(): String
        fun resDescriptionSmartIdLevelErrorAdvanced(): String
        fun resDescriptionSmartIdLevelErrorQes(): String
        fun resDescriptionSmartIdLevelUnknown(): String
        fun resDescriptionSmartIdLevelAdvanced(): String
        fun resDescriptionSmartIdLevelQualified(): String
        fun resDescriptionItsme(): String
        fun resInfoQesNotSupported(): String
        fun resDescriptionMultipleDocFlow(): String
        fun resDescriptionSso(): String
    }
}
