package notification

/**
 * Gets the customer's pushes: the device's token registered, and conversations subscribed to.
 */
interface PushSubscriptionDelegate {
    suspend fun subscribeToConversation(conversationId: String)

    suspend fun registerPushToken()

    fun needsRegistration(): Boolean
}
