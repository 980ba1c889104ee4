/*
 * Enumerates the two input kinds: personal code or email.
 */
package com.pelreza.presentation.features.share.composables.tabs

internal enum class InputType {
    PERSONAL_CODE, EMAIL
}
