package com.melvinia.beacon.internal.domain.model

import com.melvinia.beacon.internal.core.model.CustomFieldValue

data class CustomFieldOption(val id: String = "", val label: String = "")

data class CustomField(
    val id: String = "",
    val label: String = "",
    val type: String = "SINGLE_LINE",
    val required: Boolean = false,
    val options: List<CustomFieldOption> = emptyList()
)

data class CustomFieldsApi(val items: List<CustomField> = emptyList())

val emptyCustomFieldValue = CustomFieldValue()
