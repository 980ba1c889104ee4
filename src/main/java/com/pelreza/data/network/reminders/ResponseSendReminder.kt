/*
 * Reply to a reminder send, holding only a status string.
 */
package com.pelreza.data.network.reminders

data class ResponseSendReminder(
    val status: String
)
