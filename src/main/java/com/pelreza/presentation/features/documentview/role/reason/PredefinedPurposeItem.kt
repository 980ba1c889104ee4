/*
 * Maps a signing purpose to a list-row description made of a title string resource, a disabled
 * flag and a flag marking the free-text custom row. Three known purposes get their own titles. Any
 * other value, including null, becomes the custom row.
 */
package com.pelreza.presentation.features.documentview.role.reason

import androidx.annotation.StringRes
import com.pelreza.R
import com.pelreza.data.network.SigningPurpose

class PredefinedPurposeItem(@StringRes val title: Int, val isDisabled: Boolean, val isCustom: Boolean) {
    companion object {
        /**
         * Every item built here has isDisabled false, so a locked row has to be created through
         * the constructor directly.
         */
        fun fromSigningPurpose(purpose: SigningPurpose?): PredefinedPurposeItem {
            return when (purpose) {
                SigningPurpose.VISA -> PredefinedPurposeItem(R.string.visa, isDisabled = false, isCustom = false)
                SigningPurpose.ACKNOWLEDGEMENT ->
                    PredefinedPurposeItem(R.string.acknowledgement, isDisabled = false, isCustom = false)
                SigningPurpose.COPY_CERTIFICATION ->
                    PredefinedPurposeItem(R.string.purpose_copy_certification, isDisabled = false, isCustom = false)
                else -> PredefinedPurposeItem(R.string.custom_reason, isDisabled = false, isCustom = true)
            }
        }
    }
}
