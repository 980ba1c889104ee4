/*
 * Models chat push notifications as a sealed hierarchy built from a string map. Three kinds are
 * read from the payload by their create functions, and UnknownNotification covers everything else.
 * Each create uses getValue for required keys, which throws NoSuchElementException when a key is
 * absent. Optional keys use plain indexing, which gives null.
 */
package notification

import com.melvinia.beacon.internal.domain.model.BeaconNotification

/**
 * ChatNotification specifies public facing contract for notifications related to chats.
 */
sealed class ChatNotification : BeaconNotification {

    object UnknownNotification : ChatNotification()

    data class BeaconChatReplyNotification(
        val action: String,
        val chatId: String,
        val eventId: String,
        val title: String?,
        val body: String,
        val agentName: String?,
        val agentPhotoUrl: String?
    ) : ChatNotification() {

        companion object {
            /**
             * Requires twi_action, chatId, eventId and twi_body, while the title, agent display
             * name and agent photo URL may be missing. For example, a map without eventId throws
             * before any object is built.
             */
            fun create(data: Map<String, String>) =
                BeaconChatReplyNotification(
                    action = data.getValue("twi_action"),
                    chatId = data.getValue("chatId"),
                    eventId = data.getValue("eventId"),
                    title = data["twi_title"],
                    body = data.getValue("twi_body"),
                    agentName = data["agentDisplayName"],
                    agentPhotoUrl = data["agentPhotoUrl"]
                )
        }
    }

    data class BeaconChatEndedNotification(
        val action: String,
        val chatId: String,
        val body: String
    ) : ChatNotification() {

        companion object {
            /**
             * The ended and inactivity notifications both require the same three keys and have no
             * optional fields.
             */
            fun create(data: Map<String, String>) =
                BeaconChatEndedNotification(
                    action = data.getValue("twi_action"),
                    chatId = data.getValue("chatId"),
                    body = data.getValue("twi_body")
                )
        }
    }

    data class BeaconChatInactivityNotification(
        val action: String,
        val chatId: String,
        val body: String
    ) : ChatNotification() {

        companion object {
            fun create(data: Map<String, String>) =
                BeaconChatInactivityNotification(
                    action = data.getValue("twi_action"),
                    chatId = data.getValue("chatId"),
                    body = data.getValue("twi_body")
                )
        }
    }

    companion object
}
