/*
 * Policy model tagged POLICY, pairing an icon resource with meta text; value equality covers both
 * fields.
 */
package com.pelreza.presentation.features.documentview

class MetaVMPolicy(val resIcon: Int, val metaInfo: String) : MetaViewModel(MetaViewModelType.POLICY) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetaVMPolicy) return false

        if (resIcon != other.resIcon) return false
        if (metaInfo != other.metaInfo) return false

        return true
    }

    /**
     * Same fields as equals, combined with the 31 multiplier, so equal policies hash identically.
     */
    override fun hashCode(): Int {
        var result = resIcon.hashCode()
        result = 31 * result + metaInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "MetaVMPolicy(resIcon=$resIcon, metaInfo=$metaInfo)"
    }

}
