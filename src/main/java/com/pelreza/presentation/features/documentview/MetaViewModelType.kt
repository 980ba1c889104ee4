/*
 * Maps the model kinds to stable integers and back, so an integer view type can be turned into an
 * enum.
 */
package com.pelreza.presentation.features.documentview

import decoding.StringDecoder

import java.util.NoSuchElementException

enum class MetaViewModelType(val asInt: Int) {
    POLICY(0),
    HEADER(1),
    ITEM(2),
    ITEM_SEPARATOR(3),
    FOOTER(4),
    ITEM_ONE_LINE(5);

    companion object {
        /**
         * Linear scan over entries; an integer with no matching asInt, such as 6 or -1, throws
         * NoSuchElementException instead of returning null.
         */
        fun fromInt(type: Int): MetaViewModelType {
            for (entry in entries) {
                if (entry.asInt == type) {
                    return entry
                }
            }
            throw NoSuchElementException(StringDecoder.decode(1157))
        }
    }
}
