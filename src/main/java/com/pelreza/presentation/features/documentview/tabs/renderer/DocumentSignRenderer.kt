package com.pelreza.presentation.features.documentview.tabs.renderer

import com.pelreza.data.network.signing.Signing.ActionVisibility
import com.pelreza.utils.logger.Logger

/**
 * Renders the document view's action menu from the actions the server allows the current user.
 */
class DocumentSignRenderer(
    private val logger: Logger,
    private val stringRes: StringRes,
    private val iconRes: IconRes
) {
    fun renderMenuAction(actions: List<ActionVisibility>?): SignRenderMenus {
        val allowed = actions.orEmpty()
        return SignRenderMenus(
            allowed.contains(ActionVisibility.APPROVE_BUTTON) || allowed.contains(ActionVisibility.APPROVE_ANYWAY_BUTTON),
            allowed.contains(ActionVisibility.SIGN_BUTTON) || allowed.contains(ActionVisibility.SIGN_ANYWAY_BUTTON),
            allowed.contains(ActionVisibility.DOWNLOAD_BUTTON)
        )
    }

    interface StringRes {
        fun resActionApprove(): String
        fun resActionApproveAnyway(): String
        fun resActionSign(): String
        fun resActionSignAnyway(): String
        fun resDescriptionDeclineAsSigner(): String
        fun resDescriptionDeclineAsApprover(): String
        fun resDescriptionApprove(): String
        fun resDownload(): String
    }

    interface IconRes {
        fun resIconApproved(): Int
        fun resIconDeclined(): Int
    }
}
