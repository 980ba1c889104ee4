package com.pelreza.utils

/**
 * The Smart-ID level of the user's account: advanced or qualified signatures, or unknown.
 */
enum class SmartIdLevel(val raw: String) {
    ADVANCED("advanced"),
    QUALIFIED("qualified"),
    UNDEFINED("");

    companion object {
        @JvmStatic
        fun fromString(level: String?): SmartIdLevel = entries.firstOrNull { it.raw == level } ?: UNDEFINED
    }
}
