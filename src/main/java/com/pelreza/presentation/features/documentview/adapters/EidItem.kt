/*
 * Holds one selectable option whose enabled and selected flags can change. toString leaves out
 * slug.
 */
package com.pelreza.presentation.features.documentview.adapters

class EidItem(
    val slug: String,
    val name: String,
    var isEnabled: Boolean,
    var isSelected: Boolean,
    val isVideoType: Boolean,
    val tooltip: String?
) {
    override fun toString(): String {
        return "$name, $isEnabled, $isSelected, $isVideoType, $tooltip"
    }
}
