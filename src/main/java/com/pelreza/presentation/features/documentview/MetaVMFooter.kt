/*
 * Footer model tagged FOOTER; equals, hashCode and toString all depend only on showSeparator, so
 * any two footers with the same flag are equal.
 */
package com.pelreza.presentation.features.documentview

import decoding.StringDecoder

class MetaVMFooter(val showSeparator: Boolean = true) : MetaViewModel(MetaViewModelType.FOOTER) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetaVMFooter) return false

        if (showSeparator != other.showSeparator) return false

        return true
    }

    override fun hashCode(): Int = showSeparator.hashCode()
    override fun toString(): String =
        StringDecoder.decode(10) + showSeparator + ")"
}
