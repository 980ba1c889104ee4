package com.melvinia.beacon.internal.core.model

data class CustomFieldValue(
    val id: String = "",
    val value: String = ""
)
