/*
 * Header model tagged HEADER, holding an optional icon resource, a text color resource and a
 * title.
 */
package com.pelreza.presentation.features.documentview

class MetaVMHeader(val iconRes: Int = 0, val colorResText: Int, val title: String) :
    MetaViewModel(MetaViewModelType.HEADER) {
    /**
     * Only a positive id counts as an icon, so the default 0 means no icon.
     */
    val isIcon: Boolean = iconRes > 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetaVMHeader) return false

        if (iconRes != other.iconRes) return false
        if (colorResText != other.colorResText) return false
        if (title != other.title) return false

        return true
    }

    /**
     * Hashes the same three fields that equals compares, so equal headers always hash alike.
     */
    override fun hashCode(): Int {
        var result = iconRes.hashCode()
        result = 31 * result + colorResText.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "MetaVMHeader(iconRes=$iconRes, colorResText=$colorResText, title=$title)"
    }


}
