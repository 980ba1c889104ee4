/*
 * Starts a chat through the API, sending the body of the first stored event as the opening message
 * with the attachments, subject and datastore session attributes, and returns the API result.
 */
package app.chat2

import app.chat.ChatEventRepository
import app.chat.ChatIdGenerator
import com.melvinia.beacon.BeaconDatastore
import com.melvinia.beacon.internal.domain.model.TimelineEvent
import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient

internal class ChatStarter(
    private val chatApiClient: ChatApiClient,
    private val chatIdGenerator: ChatIdGenerator,
    private val eventRepository: ChatEventRepository,
    private val beaconDatastore: BeaconDatastore
) {
    suspend fun startChat(
        fileAttachments: List<TimelineEvent>,
        subject: String?
    ) = run {
        val firstEvent = eventRepository.getFirstEvent()
        val chatId = chatIdGenerator.generate()
        // With no first event or a null body, the message is an empty string; a null subject
        // likewise becomes empty.
        val message = firstEvent?.body ?: ""

        val sessionAttributes = beaconDatastore.sessionAttributes
        val chat = chatApiClient.startChat(chatId, message, fileAttachments, subject.orEmpty(), sessionAttributes)
        chat
    }
}
