package com.pelreza.utils

/**
 * What the signed-in user's role lets them do: work normally, verify their e-mail first, or
 * upgrade their plan.
 */
enum class AccountRole(val raw: String) {
    NORMAL("normal"),
    EMAIL("email"),
    NEED_UPGRADE("need_upgrade");

    companion object {
        /**
         * An unknown or missing role counts as NORMAL.
         */
        @JvmStatic
        fun getRole(role: String?): AccountRole = entries.firstOrNull { it.raw == role } ?: NORMAL
    }
}
