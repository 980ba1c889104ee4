/*
 * Lists the two navigation kinds a bar can use: CLOSE and BACK.
 */
package com.pelreza.presentation.features.common_composables

enum class BarNavType {
    CLOSE, BACK
}
