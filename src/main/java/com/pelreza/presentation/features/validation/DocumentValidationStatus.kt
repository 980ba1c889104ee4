/*
 * Pairs each document validation outcome with the drawable and string resource ids used to show
 * it: an icon, a title text and a background.
 */
package com.pelreza.presentation.features.validation

import com.pelreza.R

enum class DocumentValidationStatus(val iconId: Int, val titleId: Int, val backgroundId: Int) {

    VALID(
            R.drawable.ic_status_valid,
            R.string.validate_view_controller_document_valid,
            R.drawable.status_valid_background
    ),
    HAS_WARNINGS(
            R.drawable.ic_warning_triangle,
            R.string.validate_view_controller_document_warning,
            R.drawable.status_warning_background
    ),

    /**
     * The constants pass their ids in constructor order, so icon, then title, then background.
     */
    INVALID(
            R.drawable.ic_status_error,
            R.string.validate_view_controller_document_error,
            R.drawable.status_invalid_background
    )
}
