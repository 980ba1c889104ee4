package com.pelreza.notifications

/**
 * The action a push message names in its "action" field, and that the notification hands on to the
 * splash screen as the "action" extra.
 */
enum class NotificationAction(val raw: String) {
    SIGNING_CREATE("signing_create"),
    SIGNING_SHARE("signing_share"),
    SIGNING_SIGNED("signing_signed"),
    SIGNING_APPROVED("signing_approved"),
    SIGNING_DECLINED("signing_declined"),
    SIGNING_REMINDED("signing_reminded"),
    SIGNING_SUCCESS("signing_success"),
    COMMENT_CREATE("comment_create"),
    BIOMETRIC_LOGIN("biometric_login"),
    NOTHING("");

    companion object {
        /**
         * An unknown or missing action is NOTHING.
         */
        fun fromString(raw: String?): NotificationAction =
            values().firstOrNull { it != NOTHING && it.raw == raw } ?: NOTHING
    }
}
