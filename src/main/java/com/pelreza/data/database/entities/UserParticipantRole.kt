/*
 * Realm-stored participant role whose kind is worked out from its title string. The computed
 * properties read title on each access and store nothing else.
 */
package com.pelreza.data.database.entities

import com.pelreza.R
import app.strings.StringTable
import io.realm.RealmObject
import java.util.Locale

open class UserParticipantRole : RealmObject() {

    var title: String? = null
    var isDisabled = false

    /**
     * Null title gives false rather than throwing.
     */
    val isWithPurpose get() = title?.contains(StringTable.get(2738)) ?: false
    val isCustom get() = type == Type.SIGN_CUSTOM
    /**
     * Recomputed on every read; first throws NoSuchElementException when title is null or matches
     * no raw value, so isCustom throws in the same cases.
     */
    val type: Type get() = Type.fromString(title)

    enum class Type(raw: String) {
        SIGNATURE("signature"),
        SIGN_ACKNOWLEDGEMENT("signature.acknowledgement"),
        SIGN_COPY_CERT("signature.copy-certification"),
        SIGN_VISA("signature.visa"),
        SIGN_CUSTOM("signature.custom"),
        APPROVER("approver"),
        VIEWER("viewer"),
        ;

        // Matching in fromString is exact and case-sensitive, so a title of "Viewer" matches
        // nothing while "viewer" gives VIEWER.
        val raw: String = raw.lowercase(Locale.ROOT)

        // Exhaustive when over every entry, so adding an entry without a branch here will not
        // compile.
        fun nameRes(): Int = when (this) {
            SIGNATURE -> R.string.signature
            SIGN_ACKNOWLEDGEMENT -> R.string.acknowledgement
            SIGN_COPY_CERT -> R.string.purpose_copy_certification
            SIGN_VISA -> R.string.visa
            SIGN_CUSTOM -> R.string.custom_reason
            APPROVER -> R.string.approver_must_approve
            VIEWER -> R.string.viewer_has_access
        }

        companion object {
            fun fromString(string: String?) = Type.entries.first { it.raw == string }
        }
    }
}
