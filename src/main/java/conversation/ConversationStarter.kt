package conversation

import app.config.IdentifyCustomerUseCase
import notification.PushSubscriptionDelegate
import app.remote.BeaconApi
import app.timeline.TimelineEventCache
import com.melvinia.beacon.BeaconDatastore
import com.melvinia.beacon.internal.core.model.CustomFieldValue
import com.melvinia.beacon.internal.domain.model.emptyCustomFieldValue
import com.melvinia.beacon.internal.presentation.ui.message.MessageAction
import com.melvinia.beacon.internal.presentation.ui.message.MessageState
import kotlin.coroutines.cancellation.CancellationException

class ConversationStarter(
    private val conversationRepository: BeaconApi,
    private val pushSubscriptionDelegate: PushSubscriptionDelegate,
    private val datastore: BeaconDatastore,
    private val tracker: TimelineEventCache,
    private val identifyCustomerUseCase: IdentifyCustomerUseCase
) {

    /**
     * Start a conversation from the given form data. Any error is returned as a failed state.
     */
    suspend fun startConversation(
        formData: MessageAction.FormData
    ): MessageState {
        // Any throw before the conversation is created yields MessageSendFailed. A throw from
        // identify or subscribe, which run after the conversation was created, does not.
        return try {
            // A stored name overrides the form's name. A null or empty stored name keeps the form
            // value.
            val name = datastore.name ?: ""
            val message = formData.message.copy(
                name = if (name.isNotEmpty()) name else formData.message.name
            )

            // Fields still equal to emptyCustomFieldValue are dropped, so only filled-in values
            // are sent.
            val customFields: List<CustomFieldValue> = formData.message.fields
                .filter { it.value != emptyCustomFieldValue }
                .map { it.value }

            val conversationId = conversationRepository.createConversation(
                message = message,
                fields = customFields,
                trackEvents = tracker.getRecentEvents(),
                customAttributes = datastore.sessionAttributes
            )

            // Overwrite after posting the first message, we now have previous conversations to show
            datastore.hasPreviousConversations = true
            // Session data is cleared only after createConversation succeeds. A failed create
            // leaves events, attributes and the prefilled form intact.
            clearSession()

            try {
                val identifyResult = identifyCustomerUseCase.identify()

                // Push subscription happens only when the customer was identified with a JWT.
                if (identifyResult == IdentifyCustomerUseCase.Result.IdentifiedWithJwt) {
                    pushSubscriptionDelegate.subscribe(conversationId)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The conversation was already created; the send still counts as successful.
            }

            MessageState.MessageSent(datastore.enablePreviousMessages)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            MessageState.MessageSendFailed(e)
        }
    }

    private fun clearSession() {
        tracker.clear()
        datastore.clearSessionAttributes()
        datastore.clearPrefilledForm()
    }
}
