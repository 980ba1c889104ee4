package ratechat

import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient

/**
 * Sends the customer's rating of the chat, with their comment.
 */
class ChatRatingStore(private val chatApiClient: ChatApiClient) {
    enum class Rating(val code: Int) { POSITIVE(1), NEUTRAL(2), NEGATIVE(3) }

    suspend fun rateChat(rating: Rating, comment: String?) {
        chatApiClient.rateChat(rating.code, comment.orEmpty())
    }
}
