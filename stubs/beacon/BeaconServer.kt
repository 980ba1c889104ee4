/*
 * Stand-in for the help-desk SDK's server (its beacon UI API: config, agents, docs, custom fields,
 * conversations, attachments), which can't be had here. A small HTTP server on 127.0.0.1 with
 * in-memory state built only from what it is sent, plus the calls the help desk's own side would
 * make: setting a beacon up, writing an article, an agent answering a conversation.
 */
package beacon

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

class BeaconServer(private val port: Int = 0) {

    class Beacon(val id: String, val companyName: String, val docs: Boolean, val messaging: Boolean, val chat: Boolean) {
        var requireEmail = false
        var agentsAvailable = true
        var showName = true
        var showSubject = true
        val agents = mutableListOf<Agent>()
        val articles = linkedMapOf<String, Article>()
        val customFields = mutableListOf<CustomField>()
    }

    class Agent(val id: String, val name: String, val initials: String)

    class Article(val id: String, val title: String, val text: String) {
        var views = 0
        var helpful = 0
        var notHelpful = 0
        val related = mutableListOf<String>()
    }

    class CustomField(val id: String, val label: String, val required: Boolean, val options: List<String>)

    class Attachment(val id: String, val filename: String, val mimeType: String, val bytes: ByteArray)

    class Thread(
        val id: String,
        val body: String,
        val author: Agent?,
        val createdAt: String,
        val attachments: List<Attachment>
    ) {
        var customerViewed = author == null
    }

    class Conversation(
        val id: String,
        val beaconId: String,
        val email: String,
        val name: String?,
        val subject: String,
        val fields: Map<String, String>,
        val tags: List<String>
    ) {
        val threads = mutableListOf<Thread>()
    }

    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private val ids = AtomicInteger(100)
    private var server: HttpServer? = null
    val chat = BeaconChatServer(this)

    // State: everything below comes from what the server was sent. Tests read it.
    val beacons = linkedMapOf<String, Beacon>()
    val conversations = linkedMapOf<String, Conversation>()
    val attachments = linkedMapOf<String, Attachment>()
    val customers = linkedMapOf<String, Map<String, Any?>>()
    val pushTokens = linkedMapOf<String, String>()
    val subscriptions = mutableListOf<String>()

    val baseUrl: String
        get() = "http://127.0.0.1:${server!!.address.port}/"

    fun start(): BeaconServer {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                respond(exchange, 500, mapOf("status" to 500, "message" to e.toString()))
            }
        }
        http.executor = Executors.newCachedThreadPool()
        http.start()
        server = http
        chat.start()
        return this
    }

    fun stop() {
        server?.stop(0)
    }

    fun nextId(): String = ids.incrementAndGet().toString()

    // The help desk's own side.

    fun addBeacon(id: String, companyName: String, docs: Boolean = true, messaging: Boolean = true, chat: Boolean = false) =
        Beacon(id, companyName, docs, messaging, chat).also { beacons[id] = it }

    fun addArticle(beaconId: String, title: String, text: String) =
        Article(nextId(), title, text).also { beacons.getValue(beaconId).articles[it.id] = it }

    fun addAgent(beaconId: String, name: String) =
        Agent(nextId(), name, name.split(" ").take(2).joinToString("") { it.take(1).uppercase() })
            .also { beacons.getValue(beaconId).agents.add(it) }

    fun addCustomField(beaconId: String, label: String, required: Boolean, options: List<String> = emptyList()) =
        CustomField(nextId(), label, required, options).also { beacons.getValue(beaconId).customFields.add(it) }

    /**
     * A conversation the customer started earlier, by e-mail to the help desk.
     */
    fun addConversation(beaconId: String, email: String, subject: String, text: String) =
        Conversation(nextId(), beaconId, email, null, subject, emptyMap(), emptyList()).also {
            it.threads.add(Thread(nextId(), text, null, now(), emptyList()))
            conversations[it.id] = it
        }

    /**
     * A file an agent attaches to an answer.
     */
    fun addAttachment(filename: String, mimeType: String, bytes: ByteArray) =
        Attachment(nextId(), filename, mimeType, bytes).also { attachments[it.id] = it }

    /**
     * An agent answers a conversation; the customer hasn't seen the answer yet.
     */
    fun agentReply(conversationId: String, agent: Agent, text: String, files: List<Attachment> = emptyList()) =
        Thread(nextId(), text, agent, now(), files).also { conversations.getValue(conversationId).threads.add(it) }

    // The API.

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
        val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.contains('=') }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val method = exchange.requestMethod
        val beacon = beacons[path[0]] ?: return respond(exchange, 404, error(404, "No such beacon"))
        val rest = path.drop(1)
        when {
            rest.isEmpty() && method == "GET" -> respond(exchange, 200, config(beacon))
            rest == listOf("agents") -> respond(exchange, 200, mapOf("items" to beacon.agents.map(::agentJson)))
            rest == listOf("docs", "suggestions") ->
                respond(exchange, 200, mapOf("items" to beacon.articles.values.sortedByDescending { it.views }.take(5).map(::preview)))
            rest == listOf("docs", "search") -> search(exchange, beacon, query["query"].orEmpty(), query["page"]?.toIntOrNull() ?: 1)
            rest.size == 3 && rest[0] == "docs" && rest[1] == "articles" -> article(exchange, beacon, rest[2])
            rest.size == 4 && rest[0] == "docs" && rest[3] == "feedback" -> feedback(exchange, beacon, rest[2])
            rest == listOf("custom-fields") -> respond(exchange, 200, mapOf("items" to beacon.customFields.map(::fieldJson)))
            rest == listOf("customer") && method == "POST" -> identify(exchange)
            rest == listOf("attachments") && method == "POST" -> upload(exchange)
            rest.size == 3 && rest[0] == "push" -> {
                pushTokens[rest[2]] = body(exchange).get("token").asString
                respond(exchange, 200, null)
            }
            rest.size == 4 && rest[0] == "threads" && rest[2] == "attachments" -> download(exchange, rest[3])
            rest.firstOrNull() == "conversations" -> conversations(exchange, beacon, rest.drop(1), method, query)
            rest.firstOrNull() == "chat" || rest.firstOrNull() == "chats" -> chats(exchange, beacon, rest, query)
            else -> respond(exchange, 404, error(404, "Not found"))
        }
    }

    private fun config(beacon: Beacon) = mapOf(
        "id" to beacon.id,
        "companyName" to beacon.companyName,
        "docsEnabled" to beacon.docs,
        "messagingEnabled" to beacon.messaging,
        "display" to mapOf("color" to "#1565C0", "text" to beacon.companyName),
        "labels" to emptyMap<String, String>(),
        "messaging" to mapOf(
            "authType" to "basic",
            "chatEnabled" to beacon.chat,
            "contactForm" to mapOf(
                "showName" to beacon.showName,
                "showSubject" to beacon.showSubject,
                "customFieldsEnabled" to beacon.customFields.isNotEmpty(),
                "allowAttachments" to true
            ),
            "chat" to mapOf("requireEmail" to beacon.requireEmail)
        ),
        "docsConfig" to mapOf("siteVisible" to beacon.docs, "domains" to listOf("docs.${beacon.id}.test"))
    )

    private fun preview(article: Article) = mapOf(
        "id" to article.id,
        "name" to article.title,
        "url" to "https://docs.test/article/${article.id}",
        "preview" to article.text.take(80)
    )

    private fun search(exchange: HttpExchange, beacon: Beacon, term: String, page: Int) {
        val found = beacon.articles.values.filter {
            it.title.contains(term, ignoreCase = true) || it.text.contains(term, ignoreCase = true)
        }
        val pages = maxOf(1, (found.size + PAGE_SIZE - 1) / PAGE_SIZE)
        val items = found.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE).map(::preview)
        respond(exchange, 200, mapOf("page" to page, "pages" to pages, "count" to found.size, "items" to items))
    }

    private fun article(exchange: HttpExchange, beacon: Beacon, id: String) {
        val article = beacon.articles[id] ?: return respond(exchange, 404, error(404, "No such article"))
        article.views++
        exchange.responseHeaders.add("Set-Cookie", "beacon_docs_visit=${article.views}; Path=/")
        respond(exchange, 200, mapOf(
            "id" to article.id,
            "title" to article.title,
            "text" to article.text,
            "url" to "https://docs.test/article/${article.id}",
            "related" to article.related.mapNotNull { beacon.articles[it] }.map(::preview)
        ))
    }

    private fun feedback(exchange: HttpExchange, beacon: Beacon, id: String) {
        val article = beacon.articles[id] ?: return respond(exchange, 404, error(404, "No such article"))
        if (body(exchange).get("helpful").asBoolean) article.helpful++ else article.notHelpful++
        respond(exchange, 200, null)
    }

    private fun identify(exchange: HttpExchange) {
        val email = email(exchange) ?: return respond(exchange, 401, error(401, "No customer"))
        customers[email] = gson.fromJson<Map<String, Any?>>(body(exchange), Map::class.java)
        respond(exchange, 200, mapOf("status" to "identified"))
    }

    private fun upload(exchange: HttpExchange) {
        val attachment = readFile(exchange) ?: return respond(exchange, 400, error(400, "No file"))
        attachments[attachment.id] = attachment
        exchange.responseHeaders.add("Resource-Id", attachment.id)
        respond(exchange, 201, null)
    }

    /**
     * The file part of a multipart request.
     */
    private fun readFile(exchange: HttpExchange): Attachment? {
        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val boundary = "--" + type.substringAfter("boundary=")
        val raw = exchange.requestBody.readBytes()
        val text = String(raw, Charsets.ISO_8859_1)
        val start = text.indexOf(boundary)
        // The chat sends its attachment's id as a part of its own; the file is the part with a name.
        val fileStart = text.indexOf("filename=", start)
        if (start < 0 || fileStart < 0) return null
        val headerEnd = text.indexOf("\r\n\r\n", fileStart)
        val end = text.indexOf("\r\n$boundary", headerEnd)
        if (headerEnd < 0 || end < 0) return null
        val headers = text.substring(text.lastIndexOf(boundary, fileStart), headerEnd)
        val filename = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: "file"
        val mime = Regex("Content-Type: (.*)").find(headers)?.groupValues?.get(1)?.trim() ?: "application/octet-stream"
        return Attachment(nextId(), filename, mime, raw.copyOfRange(headerEnd + 4, end))
    }

    private fun download(exchange: HttpExchange, id: String) {
        val attachment = attachments[id] ?: return respond(exchange, 404, error(404, "No such attachment"))
        exchange.responseHeaders.add("Content-Type", attachment.mimeType)
        exchange.sendResponseHeaders(200, attachment.bytes.size.toLong())
        exchange.responseBody.use { it.write(attachment.bytes) }
    }

    private fun conversations(
        exchange: HttpExchange,
        beacon: Beacon,
        rest: List<String>,
        method: String,
        query: Map<String, String>
    ) {
        val email = email(exchange) ?: return respond(exchange, 401, error(401, "No customer"))
        val own = conversations.values.filter { it.beaconId == beacon.id && it.email == email }
        when {
            rest.isEmpty() && method == "POST" -> {
                val body = body(exchange)
                val conversation = Conversation(
                    nextId(), beacon.id, body.get("email").asString,
                    body.get("name")?.takeIf { !it.isJsonNull }?.asString,
                    body.get("subject")?.takeIf { !it.isJsonNull }?.asString.orEmpty(),
                    body.getAsJsonObject("customFields").entrySet().associate { it.key to it.value.asString },
                    body.getAsJsonArray("tags").map { it.asString }
                )
                val files = body.getAsJsonArray("attachments").mapNotNull { attachments[it.asString] }
                conversation.threads.add(Thread(nextId(), body.get("text").asString, null, now(), files))
                conversations[conversation.id] = conversation
                exchange.responseHeaders.add("Resource-ID", conversation.id)
                respond(exchange, 201, null)
            }
            rest == listOf("count") ->
                if (own.isEmpty()) respond(exchange, 404, error(404, "No conversations"))
                else respond(exchange, 200, mapOf("count" to own.size))
            rest.isEmpty() -> {
                val page = query["page"]?.toIntOrNull() ?: 1
                val sorted = own.sortedByDescending { it.threads.last().createdAt + it.id.padStart(8, '0') }
                respond(exchange, 200, page(sorted.map(::previewOf), page))
            }
            else -> {
                val conversation = own.firstOrNull { it.id == rest[0] } ?: return respond(exchange, 404, error(404, "No such conversation"))
                when {
                    rest.size == 1 -> respond(exchange, 200, conversationJson(conversation))
                    rest[1] == "threads" && rest.size == 2 ->
                        respond(exchange, 200, page(conversation.threads.reversed().map(::threadJson), query["page"]?.toIntOrNull() ?: 1))
                    rest[1] == "threads" && rest.size == 4 && rest[3] == "read" -> {
                        val thread = conversation.threads.firstOrNull { it.id == rest[2] }
                            ?: return respond(exchange, 404, error(404, "No such thread"))
                        thread.customerViewed = true
                        respond(exchange, 200, null)
                    }
                    rest[1] == "reply" -> {
                        val body = body(exchange)
                        val files = body.getAsJsonArray("attachmentIds").mapNotNull { attachments[it.asString] }
                        conversation.threads.add(Thread(nextId(), body.get("text").asString, null, now(), files))
                        respond(exchange, 201, null)
                    }
                    rest[1] == "subscribe" -> {
                        subscriptions.add(conversation.id)
                        respond(exchange, 200, null)
                    }
                    else -> respond(exchange, 404, error(404, "Not found"))
                }
            }
        }
    }

    private fun chats(exchange: HttpExchange, beacon: Beacon, rest: List<String>, query: Map<String, String>) {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ").orEmpty()
        when {
            rest == listOf("chat", "token") -> {
                val token = "t" + nextId()
                chat.tokens[token] = query["email"].orEmpty()
                return respond(exchange, 200, mapOf("token" to token))
            }
            rest == listOf("chat", "token", "anonymous") -> {
                val token = "t" + nextId()
                chat.tokens[token] = ""
                return respond(exchange, 200, mapOf("token" to token))
            }
            rest == listOf("chat", "agents") ->
                return respond(exchange, 200, mapOf("items" to if (beacon.agentsAvailable) beacon.agents.map(::agentJson) else emptyList()))
        }
        if (!chat.tokens.containsKey(token)) return respond(exchange, 401, error(401, "No chat token"))
        if (rest == listOf("chats")) return respond(exchange, 201, chat.startChat(beacon.id, token, body(exchange)))
        val one = chat.chats[rest.getOrNull(1)] ?: return respond(exchange, 404, error(404, "No such chat"))
        when (rest.drop(2)) {
            emptyList<String>() -> respond(exchange, 200, chat.envelope(one))
            listOf("end") -> {
                one.ended = true
                respond(exchange, 200, chat.envelope(one))
            }
            listOf("closed") -> respond(exchange, 200, one.customer)
            listOf("attachments") -> {
                val file = readFile(exchange) ?: return respond(exchange, 400, error(400, "No file"))
                attachments[file.id] = file
                respond(exchange, 201, chat.eventJson(chat.addCustomerAttachment(one, nextId(), file)))
            }
            listOf("events") -> respond(exchange, 200, one.events.map(chat::eventJson))
            listOf("events", "count") -> respond(exchange, 200, mapOf("count" to one.events.size))
            listOf("messages") -> {
                val body = body(exchange)
                chat.addCustomerMessage(one, body.get("id").asString, body.get("body").asString)
                respond(exchange, 200, chat.envelope(one))
            }
            listOf("rating") -> {
                val body = body(exchange)
                one.rating = body.get("rating").asInt
                one.ratingComments = body.get("comments").asString
                respond(exchange, 200, null)
            }
            listOf("realtime", "auth") -> {
                val form = exchange.requestBody.readBytes().toString(Charsets.UTF_8).split('&')
                    .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
                respond(exchange, 200, chat.realtimeAuth(one, form["channel_name"].orEmpty()))
            }
            else -> {
                val event = one.events.firstOrNull { it.id == rest.getOrNull(3) }
                    ?: return respond(exchange, 404, error(404, "No such event"))
                respond(exchange, 200, chat.eventJson(event))
            }
        }
    }

    private fun page(items: List<Any>, page: Int): Map<String, Any> {
        val pages = maxOf(1, (items.size + PAGE_SIZE - 1) / PAGE_SIZE)
        return mapOf("page" to page, "pages" to pages, "count" to items.size, "items" to items.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE))
    }

    private fun participant(agent: Agent?) =
        if (agent == null) mapOf("id" to "customer", "name" to "", "initials" to "", "isSelf" to true)
        else mapOf("id" to agent.id, "name" to agent.name, "initials" to agent.initials, "isSelf" to false)

    private fun threadPreview(thread: Thread) = mapOf(
        "id" to thread.id,
        "preview" to thread.body.take(80),
        "createdAt" to thread.createdAt,
        "createdBy" to participant(thread.author),
        "customerViewed" to thread.customerViewed
    )

    private fun previewOf(conversation: Conversation) = mapOf(
        "id" to conversation.id,
        "subject" to conversation.subject,
        "threadCount" to conversation.threads.size,
        "firstThread" to threadPreview(conversation.threads.first()),
        "lastThread" to conversation.threads.last().takeIf { conversation.threads.size > 1 }?.let(::threadPreview),
        "createdBy" to participant(null),
        "agents" to conversation.threads.mapNotNull { it.author }.distinct().map(::participant)
    )

    private fun threadJson(thread: Thread) = mapOf(
        "id" to thread.id,
        "type" to "MESSAGE",
        "body" to thread.body,
        "createdAt" to thread.createdAt,
        "createdBy" to participant(thread.author),
        "attachments" to thread.attachments.map {
            mapOf("id" to it.id, "filename" to it.filename, "url" to "attachments/${it.id}", "mimeType" to it.mimeType)
        },
        "customerViewed" to thread.customerViewed
    )

    private fun conversationJson(conversation: Conversation) = mapOf(
        "id" to conversation.id,
        "subject" to conversation.subject,
        "threadCount" to conversation.threads.size,
        "firstThread" to threadPreview(conversation.threads.first()),
        "threads" to conversation.threads.reversed().take(PAGE_SIZE).map(::threadJson),
        "linkedArticleIds" to emptyList<String>()
    )

    private fun agentJson(agent: Agent) = mapOf("id" to agent.id, "name" to agent.name, "initials" to agent.initials, "image" to null)

    private fun fieldJson(field: CustomField) = mapOf(
        "id" to field.id,
        "label" to field.label,
        "type" to if (field.options.isEmpty()) "SINGLE_LINE" else "DROPDOWN",
        "required" to field.required,
        "options" to field.options.mapIndexed { index, label -> mapOf("id" to "${field.id}-$index", "label" to label) }
    )

    /**
     * The customer a call is made for, from its "Beacon Email=...,DeviceId=..." header.
     */
    private fun email(exchange: HttpExchange): String? =
        exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Beacon ")?.split(',')
            ?.firstOrNull { it.startsWith("Email=") }?.removePrefix("Email=")?.takeIf { it.isNotEmpty() }

    private fun body(exchange: HttpExchange): JsonObject =
        JsonParser.parseString(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).asJsonObject

    private fun error(status: Int, message: String) = mapOf("status" to status, "message" to message)

    private fun respond(exchange: HttpExchange, status: Int, body: Any?) {
        val bytes = (body?.let { gson.toJson(it) } ?: "").toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) } else exchange.close()
    }

    private fun now(): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

    companion object {
        const val PAGE_SIZE = 5
    }
}
