/*
 * Row kinds, each carrying a fixed integer code in asInt.
 */
package com.pelreza.presentation.features.documentview.renderutils

enum class MetaViewModelType(val asInt: Int) {
    POLICY(0),
    HEADER(1),
    ITEM(2),
    ITEM_ONE_LINE(3);

    companion object
}
