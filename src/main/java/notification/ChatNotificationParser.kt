/*
 * Chooses the notification type by the twi_action value. A missing or unknown action gives
 * UnknownNotification, while known actions still throw if a required key is missing.
 */
package notification

internal class ChatNotificationParser {

    fun parse(data: Map<String, String>): ChatNotification {
        return when (data["twi_action"]) {
            "BEACON_CHAT_AGENT_REPLY" -> ChatNotification.BeaconChatReplyNotification.create(data)
            "BEACON_CHAT_ENDED" -> ChatNotification.BeaconChatEndedNotification.create(data)
            "BEACON_CHAT_INACTIVITY" -> ChatNotification.BeaconChatInactivityNotification.create(data)
            else -> ChatNotification.UnknownNotification
        }
    }

}
