package com.melvinia.beacon.internal.domain.model

/**
 * A push the beacon's server sends; its twi_action tells what it is about.
 */
interface BeaconNotification {
    companion object {
        private const val ACTION = "twi_action"
        private const val CONVERSATION_REPLY = "BEACON_CONVERSATION_REPLY"

        @JvmStatic
        fun isBeaconNotification(data: Map<*, *>): Boolean =
            (data[ACTION] as? String)?.startsWith("BEACON_") == true

        fun isChat(data: Map<String, String>): Boolean = data[ACTION]?.startsWith("BEACON_CHAT_") == true

        fun isConversation(data: Map<String, String>): Boolean = data[ACTION] == CONVERSATION_REPLY
    }
}

/**
 * An agent's reply to a previous conversation.
 */
data class BeaconConversationReplyNotification(
    val conversationId: String,
    val title: String?,
    val body: String,
    val agentName: String?,
    val agentPhotoUrl: String?
) : BeaconNotification {
    companion object {
        fun from(data: Map<String, String>) = BeaconConversationReplyNotification(
            conversationId = data.getValue("conversationId"),
            title = data["twi_title"],
            body = data.getValue("twi_body"),
            agentName = data["agentDisplayName"],
            agentPhotoUrl = data["agentPhotoUrl"]
        )
    }
}
