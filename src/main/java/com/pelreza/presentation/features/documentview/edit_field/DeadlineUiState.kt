/*
 * Deadline form state read by DeadlineEditField; the nullable fields stay null until they are set.
 */
package com.pelreza.presentation.features.documentview.edit_field

import java.time.LocalDateTime

data class DeadlineUiState(
    val deadlineDate: String = "",
    val deadlineTime: String = "",
    val deadlineDateTime: LocalDateTime? = null,
    val isHardDeadline: Boolean? = null
)
