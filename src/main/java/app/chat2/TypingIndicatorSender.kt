/*
 * Sends the customer's typing state through the realtime service. The whole step, including
 * fetching the customer, is skipped while presence channels are not ready.
 */
package app.chat2

import com.melvinia.beacon.internal.data.realtime.pusher.PusherService
import app.chat.ChatRepository

internal class TypingIndicatorSender(
    private val chatRepository: ChatRepository,
    private val pusherService: PusherService,
) {

    suspend fun sendTypingIndicator(isTyping: Boolean) {
        if (pusherService.isPresenceChannelsReady()) {
            val customer = chatRepository.getCustomerApi()
            pusherService.sendUserTyping(customer, isTyping)
        }
    }
}
