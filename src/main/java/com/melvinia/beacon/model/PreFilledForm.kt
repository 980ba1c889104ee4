package com.melvinia.beacon.model

/**
 * Contact form values given before it opens, or a draft kept from it; attachments are content
 * Uris as text.
 */
data class PreFilledForm(
    val name: String = "",
    val subject: String = "",
    val message: String = "",
    val customFieldValues: Map<String, String> = emptyMap(),
    val attachments: List<String> = emptyList(),
    val email: String = ""
)

val EMPTY_PREFILLED_FORM = PreFilledForm()
