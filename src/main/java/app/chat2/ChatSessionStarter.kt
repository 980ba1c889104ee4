/*
 * Runs the steps that open a chat. onChatRequested either asks the chat state for an email or
 * calls startChat. startChat checks agent availability, identifies the customer, registers push if
 * needed, and stores a fresh token. It then creates the chat on the server with the recent
 * timeline events and saves it. Afterwards it clears the tracked events and session attributes,
 * resets the session, uploads events for the saved chat's customer and notifies the chat state.
 */
package app.chat2

import com.melvinia.beacon.BeaconDatastore
import com.melvinia.beacon.internal.domain.model.TimelineEvent
import app.chat.ChatDatastore
import app.chat.ChatRepository
import app.talvevia.ChatState
import app.timeline.TimelineEventCache
import notification.PushSubscriptionDelegate
import app.config.IdentifyCustomerUseCase

internal class ChatSessionStarter(
    private val datastore: BeaconDatastore,
    private val chatDatastore: ChatDatastore,
    private val chatState: ChatState,
    private val chatRepository: ChatRepository,
    private val uploadEventsPostChatCreationUseCase: ChatEventUploader,
    private val tracker: TimelineEventCache,
    private val pushSubscriptionDelegate: PushSubscriptionDelegate,
    private val identifyCustomerUseCase: IdentifyCustomerUseCase,
    private val getChatTokenUseCase: GetChatTokenUseCase,
    private val sendChatToServerUseCase: ChatStarter,
    private val chatAgentAvailabilityUseCase: ChatAgentAvailabilityUseCase,
) {

    suspend fun onChatRequested(hasEmail: Boolean) {
        if (shouldRequireEmail(hasEmail)) {
            chatState.requestEmail()
        } else {
            startChat()
        }
    }

    suspend fun startChat() {
        // With no agents, the state gets NO_AGENTS_AVAILABLE and the method stops there, so no
        // token is fetched and no server chat is created.
        if (!chatAgentAvailabilityUseCase.hasAvailableAgents()) {
            chatState.dispatch(ChatState.ChatStateEvent.NO_AGENTS_AVAILABLE)
            return
        }

        identifyCustomerUseCase.identifyCustomer()

        ensurePushSubscription()

        // The event is added before the recent events are read, so it can be among those sent with
        // the new chat.
        tracker.add(TimelineEvent.ChatStarted())

        val deviceInstallId = getInstallIdIfRegistered()
        val jwtToken = getChatTokenUseCase.getChatToken()
        chatDatastore.setChatToken(jwtToken)

        val timelineEvents = tracker.getRecentEvents()

        val chatSession = sendChatToServerUseCase.startChat(timelineEvents, deviceInstallId)

        val savedChat = chatRepository.saveChat(chatSession)

        datastore.hasPreviousConversations = datastore.userHasEmail()

        // Clearing happens only after the chat is saved, so an exception in any earlier step
        // leaves the tracked events and session attributes in place.
        tracker.clear()
        datastore.clearSessionAttributes()

        chatState.resetSession()

        uploadEventsPostChatCreationUseCase.uploadEventsForUserId(savedChat.customerId)

        chatState.onChatStarted()
    }

    fun getInstallIdIfRegistered(): String? {
        return if (datastore.pushTokenRegistered) datastore.installId else null
    }

    fun shouldRequireEmail(hasEmail: Boolean): Boolean {
        // An email is demanded only from a visitor, when the chat config requires one and none is
        // given. For example, a visitor with requireEmail true and hasEmail false gets the email
        // prompt.
        return datastore.isVisitor && datastore.chatConfig.requireEmail && !hasEmail
    }

    suspend fun ensurePushSubscription() {
        if (pushSubscriptionDelegate.needsRegistration()) {
            pushSubscriptionDelegate.registerPushToken()
        }
    }
}
