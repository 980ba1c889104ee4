/*
 * Holds what a user entered into a contact form, including custom fields and attachments;
 * attachments can be replaced after creation.
 */
package app.model

import com.melvinia.beacon.internal.core.model.CustomFieldValue
import com.melvinia.beacon.internal.domain.model.CustomField

data class FormFieldValues(
    val name: String,
    val subject: String,
    val message: String,
    val email: String,
    val fields: MutableMap<CustomField, CustomFieldValue>,
    var attachments: List<Attachment>
) {
    /**
     * Maps each custom field's id to its value, skips fields with empty values and keeps the
     * iteration order of fields. For example, A(id 1) with "x" and B(id 2) with no text give {1 to
     * "x"}. If two fields share an id, the later value stays.
     */
    val nonEmptyFields: Map<String, String>
        get() {
            val map = LinkedHashMap<String, String>()
            for (elem in fields.entries) {
                if (elem.value.value.isNotEmpty()) {
                    map[elem.key.id] = elem.value.value
                }
            }
            return map
        }
}
