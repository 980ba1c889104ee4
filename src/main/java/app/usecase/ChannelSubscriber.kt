/*
 * Forwards a request to subscribe to a named channel straight to the chat event repository.
 */
package app.usecase

import app.chat.ChatEventRepository

class ChannelSubscriber(
    private val repository: ChatEventRepository
) {

    suspend fun subscribe(channelName: String) {
        repository.subscribeToChannel(channelName)
    }
}
