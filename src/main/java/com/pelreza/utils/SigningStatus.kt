package com.pelreza.utils

/**
 * A signing's status as the server writes it.
 */
enum class SigningStatus(val raw: String) {
    PENDING("pending"),
    COMPLETED("completed"),
    DECLINED("declined"),
    CANCELED("canceled");

    companion object {
        /**
         * An unknown or missing status counts as PENDING.
         */
        @JvmStatic
        fun fromString(status: String?): SigningStatus = entries.firstOrNull { it.raw == status } ?: PENDING
    }
}
