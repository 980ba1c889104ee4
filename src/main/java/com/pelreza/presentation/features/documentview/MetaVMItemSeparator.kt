/*
 * Separator model tagged ITEM_SEPARATOR whose identity is just the showSeparator flag.
 */
package com.pelreza.presentation.features.documentview

import decoding.StringDecoder

class MetaVMItemSeparator(val showSeparator: Boolean = true) :
    MetaViewModel(MetaViewModelType.ITEM_SEPARATOR) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetaVMItemSeparator) return false
        // Two separators are equal exactly when their flags match, consistent with hashCode.
        return showSeparator == other.showSeparator
    }

    override fun hashCode(): Int {
        return showSeparator.hashCode()
    }

    override fun toString(): String {
        return StringDecoder.decode(4177) + showSeparator + ")"
    }
}
