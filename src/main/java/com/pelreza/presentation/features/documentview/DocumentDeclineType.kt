/*
 * Decline kinds, passed by name to the decline fragment's arguments.
 */
package com.pelreza.presentation.features.documentview

enum class DocumentDeclineType {
    UNDEFINED, DISABLE, SIGN, APPROVE
}
