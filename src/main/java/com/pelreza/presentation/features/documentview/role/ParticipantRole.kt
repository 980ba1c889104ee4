/*
 * Models the roles a participant can hold, each carrying a participant type, a title string
 * resource, whether a reason is accepted and a disabled flag. The roles are Parcelable so
 * fragments can pass them in argument Bundles. The companion builds roles from a network signer's
 * raw type string or from stored role entries.
 */
package com.pelreza.presentation.features.documentview.role

import android.os.Parcelable
import androidx.annotation.StringRes
import com.pelreza.R
import com.pelreza.data.database.entities.UserParticipantRole
import com.pelreza.data.database.entities.UserParticipantRole.Type
import com.pelreza.data.network.SigningPurpose
import com.pelreza.data.network.signing.Signing
import com.pelreza.presentation.features.documentview.ParticipantType
import kotlinx.parcelize.Parcelize

/**
 * Each subclass fixes participantType, title and acceptsReason, and forwards its own disabled
 * value as isDisabled; acceptsReason is true only for SignWithPurpose.
 */
sealed class ParticipantRole(
    val participantType: ParticipantType,
    @StringRes val title: Int,
    val acceptsReason: Boolean,
    val isDisabled: Boolean
) : Parcelable {

    @Parcelize
    data class SignWithPurpose(
        val signingPurpose: SigningPurpose?,
        val customPurpose: String?,
        val disabled: Boolean
    ) : ParticipantRole(
        ParticipantType.Signer,
        R.string.signature_reason_must_sign_cell_title,
        true,
        disabled
    ) {
        /**
         * True when either field is set, for example SignWithPurpose(null, "custom", false) has a
         * reason while SignWithPurpose(null, null, false) does not.
         */
        fun hasReason() = signingPurpose != null || customPurpose != null
    }

    @Parcelize
    data class Signature(val disabled: Boolean) : ParticipantRole(
        ParticipantType.Signer,
        R.string.signer_must_sign,
        false,
        disabled
    )

    @Parcelize
    data class Approval(val disabled: Boolean) : ParticipantRole(
        ParticipantType.Approver,
        R.string.approver_must_approve,
        false,
        disabled
    )

    @Parcelize
    data class Access(val disabled: Boolean) : ParticipantRole(
        ParticipantType.Viewer,
        R.string.viewer_has_access,
        false,
        disabled
    )

    companion object {
        /**
         * A Signer type becomes SignWithPurpose only when a purpose or custom reason is present,
         * otherwise plain Signature. Both the Viewer raw value and "has_access" map to Access.
         * Roles built here are never disabled. Any other type string throws
         * IllegalArgumentException.
         */
        fun fromSigner(signer: Signing.Signer): ParticipantRole {
            signer.apply {
                return when (type) {
                    ParticipantType.Signer.raw -> {
                        if (signingPurpose == null && customReason == null) Signature(false)
                        else SignWithPurpose(signingPurpose, customReason, false)
                    }
                    ParticipantType.Approver.raw -> Approval(false)
                    ParticipantType.Viewer.raw -> Access(false)
                    "has_access" -> Access(false)
                    else -> { throw IllegalArgumentException("$type not supported") }
                }
            }
        }

        /**
         * Builds one role per entry in list order, so an empty list gives an empty list. Each
         * title must be non-null or the !! throws.
         */
        fun fromParticipantTypes(list: List<UserParticipantRole>): List<ParticipantRole> {
            val roles = mutableListOf<ParticipantRole>()
            list.forEach {
                when (Type.fromString(it.title!!)) {
                    Type.SIGNATURE -> roles.add(Signature(it.isDisabled))
                    Type.VIEWER -> roles.add(Access(it.isDisabled))
                    Type.APPROVER -> roles.add(Approval(it.isDisabled))
                    // The four signing subtypes all collapse into one SignWithPurpose with no
                    // purpose or reason, keeping only the entry's disabled flag.
                    Type.SIGN_VISA,
                    Type.SIGN_ACKNOWLEDGEMENT,
                    Type.SIGN_COPY_CERT,
                    Type.SIGN_CUSTOM -> roles.add(SignWithPurpose(null, null, it.isDisabled))
                }
            }

            return roles
        }
    }
}
