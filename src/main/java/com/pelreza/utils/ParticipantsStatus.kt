package com.pelreza.utils

import androidx.annotation.StringRes
import com.pelreza.R

/**
 * The validation state of a participant's signature or seal, as the server sends it in
 * `participant_status`.
 */
enum class ParticipantsStatus {
    Qualified, ADVANCED, WARNING, ERROR, NONE;

    companion object {
        fun getStatus(status: String): ParticipantsStatus =
            entries.firstOrNull { it.name.equals(status, ignoreCase = true) } ?: NONE

        /**
         * The line shown under a participant whose signature was validated; null when there is none.
         */
        @StringRes
        fun getStatusInfo(status: String?, isSeal: Boolean?): Int? = when (getStatus(status.orEmpty())) {
            Qualified, ADVANCED -> if (isSeal == true) R.string.signer_seal_valid else R.string.signer_info_valid
            WARNING -> if (isSeal == true) R.string.signer_seal_warnings else R.string.signer_info_warnings
            ERROR -> if (isSeal == true) R.string.signer_seal_errors else R.string.signer_info_errors
            NONE -> null
        }
    }
}
