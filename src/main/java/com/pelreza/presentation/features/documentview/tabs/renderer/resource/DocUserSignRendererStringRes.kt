/*
 * Supplies the DocUserSignRenderer.StringRes texts by reading string resources from the held
 * Context. Each method resolves its resource with getString on every call and caches nothing, so
 * the returned text follows the Context's current resources. The renderers call these methods
 * while building each DocUserSignRenderData, and some results, such as the method header and the
 * advanced description, are then used as format strings.
 */
package com.pelreza.presentation.features.documentview.tabs.renderer.resource

import android.content.Context
import com.pelreza.R
import com.pelreza.presentation.features.documentview.tabs.renderer.DocUserSignRenderer

class DocUserSignRendererStringRes(
    val context: Context
) : DocUserSignRenderer.StringRes {
    override fun resDescriptionMobileIdIs(): String {
        return context.getString(R.string.document_sign_view_controller_sign_mobileid_info)
    }

    override fun resDescriptionQes(): String {
        return context.getString(R.string.sign_option_qes_description)
    }

    override fun resDescriptionOTP(): String {
        return context.getString(R.string.sign_option_otp_description)
    }

    override fun resHeaderQes(): String {
        return context.getString(R.string.sign_option_qes_title)
    }

    override fun resHeaderOTP(): String {
        return context.getString(R.string.sign_option_otp_title)
    }

    /**
     * DocUserSignRendererSignicatID formats this text with data.title, the same way as the method
     * header.
     */
    override fun resDescriptionAdvanced(): String {
        return context.getString(R.string.sign_option_advanced_description)
    }

    /**
     * The renderers pass this text to String.format with the document title as the argument.
     */
    override fun resHeaderMethod(): String {
        return context.getString(R.string.sign_option_title)
    }

    override fun resDescriptionMobileId(): String {
        return context.getString(R.string.document_sign_view_controller_sign_mobileid_info_v2)
    }

    /**
     * Used as the tooltip of the normal SmartID panel regardless of the SmartID level.
     */
    override fun resTooltipMethodDisabled(): String {
        return context.getString(R.string.document_sign_view_controller_method_disabled)
    }

    /**
     * Resolves the same resource ID as resActionSign in DocumentSignRendererStringRes, so both
     * interfaces show identical sign wording.
     */
    override fun resActionSign(): String {
        return context.getString(R.string.document_sign_view_controller_sign)
    }

    override fun resActionSignAnyway(): String {
        return context.getString(R.string.document_sign_view_controller_sign_anyway)
    }

    override fun resActionDeclineToSign(): String {
        return context.getString(R.string.document_sign_view_controller_decline_sign)
    }

    /**
     * Chosen when the SmartID level is ADVANCED and the signing type is ADoc.
     */
    override fun resDescriptionSmartIdLevelErrorAdvanced(): String {
        return context.getString(R.string.smart_id_level_advanced_with_adoc_text)
    }

    /**
     * Chosen when the SmartID level is ADVANCED, the signing type is not ADoc, and QES is
     * required.
     */
    override fun resDescriptionSmartIdLevelErrorQes(): String {
        return context.getString(R.string.smart_id_level_advanced_with_qes_required_text)
    }

    override fun resDescriptionSmartIdLevelUnknown(): String {
        return context.getString(R.string.smart_id_level_unknown_text)
    }

    override fun resDescriptionSmartIdLevelAdvanced(): String {
        return context.getString(R.string.smart_id_level_advanced_text_android)
    }

    override fun resDescriptionSmartIdLevelQualified(): String {
        return context.getString(R.string.smart_id_level_qes_text)
    }

    override fun resDescriptionItsme(): String {
        return context.getString(R.string.document_sign_view_controller_sign_itsme_info)
    }

    /**
     * Shared as the error description by the Qes and SignicatID renderers when the format cannot
     * be signed.
     */
    override fun resInfoQesNotSupported(): String {
        return context.getString(R.string.document_sign_view_controller_sign_qes_only)
    }

    override fun resDescriptionMultipleDocFlow(): String {
        return context.getString(R.string.document_sign_view_controller_sign_review)
    }

    override fun resDescriptionSso(): String {
        return context.getString(R.string.document_sign_view_controller_public_sign_review)
    }
}
