package email

import app.contactform.ConversationsLoader
import app.events.ConversationsState
import com.melvinia.beacon.BeaconDatastore
import com.melvinia.common.extensions.isValidEmail

/**
 * The email the customer gives to see their previous conversations; the list follows.
 */
internal class SetEmailForConversationsUseCase(
    private val datastore: BeaconDatastore,
    private val loader: ConversationsLoader
) {
    suspend fun execute(email: String): ConversationsState {
        if (!email.isValidEmail()) return ConversationsState.ConversationsLoading
        datastore.email = email
        return loader.fetchConversations()
    }
}
