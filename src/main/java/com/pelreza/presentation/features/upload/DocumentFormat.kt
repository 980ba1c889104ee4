/*
 * Lists document formats by their raw text, with lookups that fall back in different ways.
 */
package com.pelreza.presentation.features.upload

import kotlin.text.contains
import kotlin.text.equals

enum class DocumentFormat(val raw: String) {
    PDF("pdf"),
    ASiC("asice"),
    CeDoc("adoc.cedoc"),
    BeDoc("adoc.bedoc"),
    GeDoc("adoc.gedoc"),
    GGeDoc("adoc.ggedoc"),
    BDoc("bdoc"),
    EDoc("edoc"),
    ADoc("adoc"),
    Upload("upload"),
    Scan("scan"),
    Unknown("");

    companion object {
        fun asDefault(): DocumentFormat = Unknown

        /**
         * Unmatched or null text yields PDF, not the Unknown that asDefault returns.
         */
        fun fromString(s: String?) = entries.firstOrNull { it.raw == s } ?: PDF

        /**
         * Takes the first entry whose raw equals or contains s, ignoring case, so "doc" hits CeDoc
         * ("adoc.cedoc") and counts as known; Upload, Scan and Unknown never count.
         */
        fun isKnown(s: String?) = !s.isNullOrEmpty() && entries.firstOrNull {
            it.raw.equals(s, ignoreCase = true) || it.raw.contains(s, ignoreCase = true)
        }?.run {
            this != Upload && this != Unknown && this != Scan
        } ?: false
    }
}
