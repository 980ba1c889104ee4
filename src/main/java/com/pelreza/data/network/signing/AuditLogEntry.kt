/*
 * One audit log row whose date, text and icon are all plain strings.
 */
package com.pelreza.data.network.signing

class AuditLogEntry(
    val date: String,
    val text: String,
    val icon: String,
)
