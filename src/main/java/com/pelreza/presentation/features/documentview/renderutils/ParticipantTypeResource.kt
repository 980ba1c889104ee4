/*
 * Maps each participant type to the drawable and string resource ids used to show it. Static
 * companion functions let callers read these values without an instance.
 */
package com.pelreza.presentation.features.documentview.renderutils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pelreza.R
import com.pelreza.presentation.features.documentview.ParticipantType

abstract class ParticipantTypeResource {
    companion object {
        @JvmStatic
        @DrawableRes
        fun iconRes(type: ParticipantType): Int {
            // This when has no else branch, so a new ParticipantType value must be added to both
            // mappings before the code compiles.
            return when (type) {
                ParticipantType.Signer -> R.drawable.ic_signer
                ParticipantType.Viewer -> R.drawable.ic_viewer
                ParticipantType.Approver -> R.drawable.ic_approver
            }
        }

        @JvmStatic
        @StringRes
        fun nameRes(type: ParticipantType): Int {
            return when (type) {
                ParticipantType.Signer -> R.string.signer_must_sign
                ParticipantType.Viewer -> R.string.viewer_has_access
                ParticipantType.Approver -> R.string.approver_must_approve
            }
        }
    }
}
