/*
 * Enumerates two purpose constants, SHARE and EDIT, with no attached data.
 */
package com.pelreza.presentation.features.documentview.role.reason

enum class OpenPurpose {
    SHARE,
    EDIT
}
