/*
 * Reports which contact form inputs were left out. hasNoMissingFields is true only when all four
 * flags are false and no required custom field is listed.
 */
package app.model

import com.melvinia.beacon.internal.domain.model.CustomField

data class MissingFields(
    val nameMissing: Boolean,
    val subjectMissing: Boolean,
    val messageMissing: Boolean,
    val emailMissing: Boolean,
    val missingRequiredCustomFields: List<CustomField>
) {

    val hasNoMissingFields: Boolean
        get() = !nameMissing && !subjectMissing && !messageMissing && !emailMissing && missingRequiredCustomFields.isEmpty()
}
