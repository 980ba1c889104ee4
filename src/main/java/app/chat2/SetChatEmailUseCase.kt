/*
 * Validates an email, stores it in the datastore and sends it as a chat message marked local only.
 * The outcome is reported as InvalidEmail or Done.
 */
package app.chat2

import com.melvinia.beacon.BeaconDatastore
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import app.util.isValidEmail

internal class SetChatEmailUseCase(
    private val datastore: BeaconDatastore,
    private val sendChatMessageUseCase: ChatMessageSender,
) {

    sealed class Result {
        object Done : Result()
        object InvalidEmail : Result()
    }

    suspend fun setCustomerEmail(email: String): Result {
        // An invalid email returns before anything is stored or sent.
        if (!email.isValidEmail()) {
            return Result.InvalidEmail
        }

        datastore.email = email
        sendChatMessageUseCase.sendMessage(email, ChatEventStatus.LOCAL_ONLY)

        return Result.Done
    }
}
