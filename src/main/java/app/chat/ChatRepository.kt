/*
 * Keeps the current chat's envelope and its users in a local database, keyed by the chat id held
 * in ChatDatastore. Saving an envelope records its id in the store, saves the customer and any
 * agent through ChatUserRepository, then inserts the mapped chat row. Later reads load that row by
 * the stored id and resolve its user ids into users. getChat chooses between reading the cached
 * row and fetching from the API, which saves the result the same way.
 */
package app.chat

import com.melvinia.beacon.internal.data.local.db.ChatEnvelopeDAO
import com.melvinia.beacon.internal.data.local.db.ChatEnvelopeDB
import com.melvinia.beacon.internal.data.local.db.DefaultUsers
import com.melvinia.beacon.internal.data.local.db.UserDB
import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient
import com.melvinia.beacon.internal.data.remote.chat.ChatEnvelopeApi
import com.melvinia.beacon.internal.data.remote.chat.UserApi
import datasource.ChatSource

class ChatRepository(
    private val apiClient: ChatApiClient,
    private val chatStore: ChatDatastore,
    private val chatDao: ChatEnvelopeDAO,
    private val userRepo: ChatUserRepository,
    private val mapper: ChatEventMapper
) {

    /**
     * Returns null both when no chat row exists for the stored id and when the row has no agent.
     */
    suspend fun getAgent(): UserDB? {
        val chatEnvelopeDB = loadChat(chatStore.chatId)
        return if (chatEnvelopeDB?.agentId != null) {
            userRepo.getUserById(chatEnvelopeDB.agentId)
        } else {
            null
        }
    }

    /**
     * With no stored chat row this falls back to the placeholder customer, unlike getAgent, which
     * returns null.
     */
    suspend fun getCustomer(): UserDB? {
        val chatEnvelopeDB = loadChat(chatStore.chatId)
        return if (chatEnvelopeDB == null) {
            DefaultUsers.PLACEHOLDER_CUSTOMER_DB
        } else {
            userRepo.getUserById(chatEnvelopeDB.customerId)
        }
    }

    suspend fun getCustomerApi(): UserApi {
        return mapper.toUserApi(
            getCustomer(),
            isAgent = false
        ) ?: DefaultUsers.PLACEHOLDER_CUSTOMER_API
    }

    /**
     * The chat id is stored before any insert, so the store already points at this envelope even
     * if a later insert throws.
     */
    suspend fun saveChat(envelope: ChatEnvelopeApi): ChatEnvelopeDB {
        chatStore.setChatId(envelope.id)

        val customerApi = envelope.customer
        userRepo.saveUser(customerApi)
        val agentApi = envelope.agent
        agentApi?.let { userRepo.saveUser(it) }

        val chatEnvelopeDB = mapper.toChatDb(envelope)
        chatDao.insert(chatEnvelopeDB)
        return chatEnvelopeDB
    }

    suspend fun getChat(
        source: ChatSource
    ): ChatEnvelopeDB? {
        // Only CACHE reads locally; any other source calls the API with the stored chat id and
        // saves what comes back.
        return when (source) {
            ChatSource.CACHE -> {
                val chatId = chatStore.chatId
                loadChat(chatId)
            }
            else -> fetchAndCacheChat()
        }
    }

    private suspend fun fetchAndCacheChat(): ChatEnvelopeDB {
        val chatId = chatStore.chatId
        val envelope = apiClient.getChat(chatId)
        return saveChat(envelope)
    }

    private fun loadChat(chatId: String): ChatEnvelopeDB? {
        return chatDao.loadChatDB(chatId)
    }

    suspend fun assignAgent(agentApi: UserApi) {
        // An agent without an id is ignored: no user is saved and the chat is not updated. The
        // chat keeps the agent's local id, the one saveUser gives.
        agentApi.id?.let {
            val agentId = userRepo.saveUser(agentApi)
            chatDao.updateAgent(agentId, chatStore.chatId)
        }
    }


}
