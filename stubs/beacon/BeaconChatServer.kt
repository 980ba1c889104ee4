/*
 * Stand-in for the help-desk SDK's live-chat server and its realtime channel, which can't be had
 * here: the chat API's part of BeaconServer's state (chats, their events, tokens) and a WebSocket
 * server on 127.0.0.1 that speaks the Pusher client's protocol (connect, subscribe with a signed
 * auth, ping, client events). A stand-in agent joins, types, answers and ends a chat through it.
 */
package beacon

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer

class BeaconChatServer(private val server: BeaconServer) {

    class ChatEvent(
        val id: String,
        val body: String,
        val author: Map<String, Any?>,
        val timestamp: String,
        val files: List<BeaconServer.Attachment> = emptyList()
    )

    class Chat(val id: String, val beaconId: String, val customer: Map<String, Any?>, val firstMessage: String) {
        val events = mutableListOf<ChatEvent>()
        var agent: BeaconServer.Agent? = null
        var ended = false
        var rating: Int? = null
        var ratingComments: String? = null
        val presence get() = "presence-chat-$id"
        val private get() = "private-chat-$id"
    }

    private val gson = Gson()
    val chats = linkedMapOf<String, Chat>()
    val tokens = ConcurrentHashMap<String, String>()
    /** What the customer's app told the channel last: true while they type. */
    @Volatile var customerTyping = false
    private val subscribers = ConcurrentHashMap<String, MutableSet<WebSocket>>()

    private val realtime = object : WebSocketServer(InetSocketAddress("127.0.0.1", 0)) {
        override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
            conn.send(frame("pusher:connection_established", null, gson.toJson(mapOf("socket_id" to "1.${conn.hashCode()}", "activity_timeout" to 120))))
        }

        override fun onMessage(conn: WebSocket, message: String) {
            val json = JsonParser.parseString(message).asJsonObject
            val event = json.get("event").asString
            when {
                event == "pusher:ping" -> conn.send(frame("pusher:pong", null, "{}"))
                event == "pusher:subscribe" -> subscribe(conn, json.getAsJsonObject("data"))
                event == "pusher:unsubscribe" ->
                    subscribers[json.getAsJsonObject("data").get("channel").asString]?.remove(conn)
                event.startsWith("client-") -> customerTyping = event == "client-user.typing"
            }
        }

        override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
            subscribers.values.forEach { it.remove(conn) }
        }

        override fun onError(conn: WebSocket?, ex: Exception) = Unit

        override fun onStart() = Unit
    }

    val realtimePort: Int get() = realtime.port

    fun start(): BeaconChatServer {
        realtime.isReuseAddr = true
        realtime.start()
        while (realtime.port == 0) Thread.sleep(10)
        return this
    }

    private fun subscribe(conn: WebSocket, data: JsonObject) {
        val channel = data.get("channel").asString
        val chat = chats.values.firstOrNull { it.presence == channel || it.private == channel }
        // The auth must be the one the chat API signed for this channel.
        if (chat == null || data.get("auth")?.asString != sign(channel)) {
            conn.send(frame("pusher:subscription_error", channel, gson.toJson(mapOf("type" to "AuthError", "status" to 401))))
            return
        }
        subscribers.getOrPut(channel) { ConcurrentHashMap.newKeySet() }.add(conn)
        val payload = if (channel.startsWith("presence-")) {
            gson.toJson(mapOf("presence" to mapOf("ids" to emptyList<String>(), "hash" to emptyMap<String, Any>(), "count" to 0)))
        } else "{}"
        conn.send(frame("pusher_internal:subscription_succeeded", channel, payload))
    }

    fun subscribed(channel: String): Boolean = subscribers[channel]?.isNotEmpty() == true

    fun sign(channel: String) = "key:" + Integer.toHexString(channel.hashCode())

    private fun frame(event: String, channel: String?, data: String) =
        gson.toJson(mapOf("event" to event, "channel" to channel, "data" to data).filterValues { it != null })

    private fun publish(channel: String, event: String, data: Any) {
        val text = frame(event, channel, gson.toJson(data))
        subscribers[channel]?.forEach { it.send(text) }
    }

    // The chat API.

    fun startChat(beaconId: String, token: String, body: JsonObject): Map<String, Any?> {
        val email = tokens[token].orEmpty()
        val customer = mapOf("id" to "customer-" + server.nextId(), "type" to "customer", "displayName" to email, "initials" to email.take(1).uppercase(), "photo" to null)
        val chat = Chat(body.get("id").asString, beaconId, customer, body.get("message").asString)
        chats[chat.id] = chat
        return envelope(chat)
    }

    fun envelope(chat: Chat) = mapOf(
        "id" to chat.id,
        "customer" to chat.customer,
        "agent" to chat.agent?.let(::agentUser),
        "pusherPresence" to chat.presence,
        "pusherPrivate" to chat.private,
        "endedAt" to if (chat.ended) System.currentTimeMillis() else null
    )

    fun agentUser(agent: BeaconServer.Agent) =
        mapOf("id" to agent.id, "type" to "agent", "displayName" to agent.name, "initials" to agent.initials, "photo" to null)

    fun eventJson(event: ChatEvent) =
        mapOf(
            "id" to event.id, "type" to "message", "body" to event.body, "author" to event.author, "timestamp" to event.timestamp,
            "attachments" to event.files.map {
                mapOf("id" to it.id, "name" to it.filename, "contentType" to it.mimeType, "size" to it.bytes.size, "url" to "attachments/${it.id}")
            }
        )

    fun addCustomerMessage(chat: Chat, id: String, body: String) {
        chat.events.add(ChatEvent(id, body, chat.customer, System.currentTimeMillis().toString()))
    }

    fun addCustomerAttachment(chat: Chat, id: String, file: BeaconServer.Attachment): ChatEvent =
        ChatEvent(id, "", chat.customer, System.currentTimeMillis().toString(), listOf(file)).also { chat.events.add(it) }

    fun realtimeAuth(chat: Chat, channel: String): Map<String, Any?> =
        mapOf(channel to mapOf("status" to 200, "data" to mapOf("auth" to sign(channel), "channel_data" to gson.toJson(mapOf("user_id" to chat.customer["id"])))))

    // The stand-in agent.

    fun agentJoins(chat: Chat, agent: BeaconServer.Agent) {
        chat.agent = agent
        publish(chat.presence, "agent.joined", agentUser(agent))
    }

    fun agentTypes(chat: Chat, typing: Boolean) {
        val event = if (typing) "client-user.typing" else "client-user.stopped-typing"
        publish(chat.presence, event, mapOf("user" to agentUser(chat.agent!!), "is_note" to false))
    }

    fun agentSays(chat: Chat, text: String): ChatEvent {
        val event = ChatEvent(server.nextId(), text, agentUser(chat.agent!!), System.currentTimeMillis().toString())
        chat.events.add(event)
        publish(chat.private, "message.added", mapOf("data" to mapOf("chat_id" to chat.id, "event_id" to event.id)))
        return event
    }

    fun agentEnds(chat: Chat) {
        chat.ended = true
        publish(chat.private, "chat.ended", mapOf("data" to mapOf("chat_id" to chat.id)))
    }
}
