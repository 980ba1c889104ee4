package com.melvinia.beacon.internal.core.util

/**
 * Frames a message for the developer log so it stands out: one arrow line above and below.
 */
class ArrowLogMessageWrapper {
    fun wrap(message: String): List<String> {
        val arrows = "↓".repeat(20)
        return listOf(arrows, message, arrows.replace('↓', '↑'))
    }
}
