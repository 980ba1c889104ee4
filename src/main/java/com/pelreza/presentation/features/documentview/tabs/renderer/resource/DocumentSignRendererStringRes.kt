/*
 * Supplies the DocumentSignRenderer.StringRes texts by reading string resources from the held
 * Context. Each call performs a fresh getString lookup. The texts come in pairs: an action with
 * its "anyway" variant for approving and for signing, and a decline description for each role.
 */
package com.pelreza.presentation.features.documentview.tabs.renderer.resource

import android.content.Context
import com.pelreza.R
import com.pelreza.presentation.features.documentview.tabs.renderer.DocumentSignRenderer

class DocumentSignRendererStringRes(
    val context: Context
) : DocumentSignRenderer.StringRes {
    /**
     * The approve and approve-anyway texts form a pair, in the same way as the sign and
     * sign-anyway texts below.
     */
    override fun resActionApprove(): String {
        return context.getString(R.string.document_sign_view_controller_approve)
    }

    override fun resActionApproveAnyway(): String {
        return context.getString(R.string.document_sign_view_controller_approve_anyway)
    }

    /**
     * Resolves the same resource IDs as the matching sign actions in DocUserSignRendererStringRes.
     */
    override fun resActionSign(): String {
        return context.getString(R.string.document_sign_view_controller_sign)
    }

    override fun resActionSignAnyway(): String {
        return context.getString(R.string.document_sign_view_controller_sign_anyway)
    }

    /**
     * Signer and approver declines use separate resources, so the caller must pick the method that
     * matches the participant's role.
     */
    override fun resDescriptionDeclineAsSigner(): String {
        return context.getString(R.string.document_sign_view_controller_declined_to_sign)
    }

    override fun resDescriptionDeclineAsApprover(): String {
        return context.getString(R.string.document_sign_view_controller_declined_to_approve)
    }

    override fun resDescriptionApprove(): String {
        return context.getString(R.string.metadata_view_controller_participant_policy_type4)
    }

    override fun resDownload(): String {
        return context.getString(R.string.document_sign_view_controller_download)
    }
}
