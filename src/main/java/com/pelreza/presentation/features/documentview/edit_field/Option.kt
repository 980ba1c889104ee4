/*
 * Selects which field EditFieldScreen edits: the document name or the deadline.
 */
package com.pelreza.presentation.features.documentview.edit_field

enum class Option {
    DOCUMENT_NAME,
    DEADLINE
}
