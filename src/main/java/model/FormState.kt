package model

import com.melvinia.beacon.internal.domain.model.CustomField

/**
 * Which of the contact form's fields are in error; customFields are the required ones left empty.
 */
data class FormState(
    val nameError: Boolean = false,
    val subjectError: Boolean = false,
    val messageError: Boolean = false,
    val emailError: Boolean = false,
    val customFields: List<CustomField> = emptyList()
) {
    fun isValid(): Boolean = !nameError && !subjectError && !messageError && !emailError && customFields.isEmpty()
}
