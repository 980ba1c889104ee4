/*
 * A signature status, parsed case-insensitively from a string, with PENDING returned for null or
 * unknown values.
 */
package com.pelreza.presentation.features.documentview

enum class SignatureStatus {
    SIGNED,
    APPROVED,
    PENDING,
    FAILED,
    WARNING,
    QUEUED,
    DECLINED,

    ;

    val raw: String = this.name.lowercase()

    companion object {
        fun fromString(value: String?): SignatureStatus {
            return entries.find { it.raw.equals(value, true) } ?: PENDING
        }
    }
}
