/*
 * Item model tagged ITEM, a title and description pair that compares and hashes by value.
 */
package com.pelreza.presentation.features.documentview

class MetaVMItem(val title: String, val description: String) : MetaViewModel(MetaViewModelType.ITEM) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetaVMItem) return false

        if (title != other.title) return false
        if (description != other.description) return false

        return true
    }

    /**
     * Folds both strings with the 31-multiplier scheme, so swapping title and description usually
     * changes the hash.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        return "MetaVMItem(title=$title, description=$description)"
    }
}
