/*
 * Selects whether an Eid is being created or edited.
 */
package com.pelreza.presentation.features.documentview

internal enum class EidManageMode {
    CREATE, EDIT
}
