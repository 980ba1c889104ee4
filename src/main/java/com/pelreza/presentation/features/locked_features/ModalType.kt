/*
 * Lists the kinds of locked-feature and info sheets, with the text and image resources each one
 * shows. ModalBottomSheet reads title and descriptionRes for its text. ModalViewModel reads
 * modalImageRes and signatureLevel to pick the image and the button label, and a non-null
 * signatureLevel also enlarges the image. The companion maps a signature-level category from
 * SignatureLevelData to the matching entry.
 */
package com.pelreza.presentation.features.locked_features

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pelreza.R
import com.pelreza.presentation.features.SignatureLevelData
import com.pelreza.presentation.features.documentview.tabs.SignatureLevelCategory
import java.util.Locale

enum class ModalType(
    @StringRes val title: Int,
    @StringRes val descriptionRes: Int,
    @DrawableRes val modalImageRes: Int,
    val signatureLevel: SignatureLevelCategory? = null,
) {
    ACCOUNTLESS(
        title = R.string.upgrade_plan_modal_sheet_title,
        descriptionRes = R.string.locked_feature_description_account_requirement_selection,
        modalImageRes = R.drawable.vec_locked_features,
    ),

    DEADLINE(
        title = R.string.upgrade_plan_modal_sheet_title,
        descriptionRes = R.string.locked_feature_description_deadline_selection,
        modalImageRes = R.drawable.vec_locked_features,
    ),
    AUDIT_TRAIL(
        title = R.string.upgrade_plan_modal_sheet_title,
        descriptionRes = R.string.locked_feature_description_audit_trail,
        modalImageRes = R.drawable.vec_locked_features,
    ),
    PARTICIPANT_ROLES(
        title = R.string.upgrade_plan_modal_sheet_title,
        descriptionRes = R.string.locked_feature_description_participant_role_general,
        modalImageRes = R.drawable.vec_locked_features,
    ),
    REMINDERS(
        title = R.string.upgrade_plan_modal_sheet_title,
        descriptionRes = R.string.locked_feature_description_can_send_batch_reminder,
        modalImageRes = R.drawable.vec_locked_features,
    ),
    /**
     * Title 0 is never resolved, because the sheet shows the passed description as the header for
     * this type.
     */
    ACCOUNT_INFO(
        title = 0,
        descriptionRes = R.string.current_account_prompt_description,
        modalImageRes = R.drawable.vec_account_avatar,
    ),
    MULTI_UPLOADS(
        title = R.string.locked_feature_multiple_uploads_title,
        descriptionRes = R.string.locked_feature_description_multiple_uploads,
        modalImageRes = R.drawable.vec_locked_multi_doc,
    ),
    /**
     * The three level entries are the only ones with signatureLevel set, and that is the field
     * typeFromSignatureLevel matches on.
     */
    LEVEL_QES(
        title = R.string.document_view_controller_level_qes_title,
        descriptionRes = R.string.document_view_controller_level_qes_description,
        modalImageRes = R.drawable.ic_level_3_round,
        signatureLevel = SignatureLevelCategory.QES,
    ),
    LEVEL_ADES(
        title = R.string.document_view_controller_level_ades_title,
        descriptionRes = R.string.document_view_controller_level_ades_description,
        modalImageRes = R.drawable.ic_level_2_round,
        signatureLevel = SignatureLevelCategory.ADES,
    ),
    LEVEL_SES(
        title = R.string.document_view_controller_level_ses_title,
        descriptionRes = R.string.document_view_controller_level_ses_description,
        modalImageRes = R.drawable.ic_level_1_round,
        signatureLevel = SignatureLevelCategory.SES,
    ),
    /**
     * descriptionRes 0 means this type depends on a description passed to start, because resolving
     * 0 fails.
     */
    RESTRICTION(
        title = R.string.manage_eids_restriction_modal_title,
        descriptionRes = 0,
        modalImageRes = R.drawable.ic_restriction,
    );

    companion object {
        /**
         * Compares the category name with each entry's signature-level title, both lowercased with
         * Locale.ROOT. For example, a category named ADES matches the entry whose level title
         * lowercases to ades. Entries without a level never match, and first throws
         * NoSuchElementException if no entry matches.
         */
        fun typeFromSignatureLevel(category: SignatureLevelData.Category) = entries.first {
            it.signatureLevel?.title?.lowercase(Locale.ROOT) == category.name.lowercase(Locale.ROOT)
        }
    }
}
