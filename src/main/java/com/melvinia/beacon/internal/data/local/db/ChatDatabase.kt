package com.melvinia.beacon.internal.data.local.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.validation.MoshiJsonCodecs
import com.melvinia.beacon.internal.data.remote.chat.AuthorType
import com.melvinia.beacon.internal.data.remote.chat.ChatAttachmentApi
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType
import com.melvinia.beacon.internal.data.remote.chat.UserApi

/**
 * Someone of the chat as the device keeps them; id is local, remoteId the server's.
 */
data class UserDB(
    val id: Long,
    val remoteId: String?,
    val type: AuthorType,
    val displayName: String?,
    val initials: String?,
    val photo: String?
)

data class ChatEnvelopeDB(
    val id: String,
    val customerId: Long,
    val agentId: Long?,
    val pusherPresence: String,
    val pusherPrivate: String
)

/**
 * An event of the chat's timeline as the device keeps it, with how far its upload got.
 */
data class ChatEventDB(
    val id: String,
    val type: ChatEventType,
    val body: String?,
    val authorId: Long?,
    val status: ChatEventStatus,
    val attachments: List<ChatAttachmentApi>,
    val timestamp: String
)

object DefaultUsers {
    /**
     * Stands for the customer until the server has made the chat and named them.
     */
    val PLACEHOLDER_CUSTOMER_DB = UserDB(-1L, null, AuthorType.customer, null, null, null)
    val PLACEHOLDER_CUSTOMER_API = UserApi(null, AuthorType.customer)
    val SYSTEM_AUTHOR_API = UserApi("system", AuthorType.system)
}

/**
 * The live chat's store on the device: its users, the chat, and the chat's events.
 */
class ChatDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, NAME, null, VERSION) {

    private val userDao = UserDao(this)
    private val chatEnvelopeDao = ChatEnvelopeDAO(this)
    private val chatEventDao = ChatEventDao(this)

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE users (id INTEGER PRIMARY KEY AUTOINCREMENT, remote_id TEXT UNIQUE, type TEXT NOT NULL, " +
                "display_name TEXT, initials TEXT, photo TEXT)"
        )
        db.execSQL(
            "CREATE TABLE chats (id TEXT PRIMARY KEY, customer_id INTEGER NOT NULL, agent_id INTEGER, " +
                "pusher_presence TEXT NOT NULL, pusher_private TEXT NOT NULL)"
        )
        db.execSQL(
            "CREATE TABLE events (id TEXT PRIMARY KEY, type TEXT NOT NULL, body TEXT, author_id INTEGER, " +
                "status TEXT NOT NULL, attachments TEXT NOT NULL, timestamp TEXT NOT NULL, seq INTEGER NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    fun userDao() = userDao

    fun chatEnvelopeDao() = chatEnvelopeDao

    fun chatEventDao() = chatEventDao

    /**
     * Forgets every chat, for a new one.
     */
    fun reset() {
        writableDatabase.apply {
            delete("events", null, null)
            delete("chats", null, null)
            delete("users", null, null)
        }
        chatEventDao.notifyChanged()
    }

    companion object {
        private const val NAME = "com.melvinia.beacon.chat.db"
        private const val VERSION = 1

        @Volatile
        private var instance: ChatDatabase? = null

        fun create(context: Context): ChatDatabase = getInstance(context)

        fun getInstance(context: Context): ChatDatabase =
            instance ?: synchronized(this) {
                instance ?: ChatDatabase(context.applicationContext).also { instance = it }
            }
    }
}

class UserDao internal constructor(private val db: ChatDatabase) {

    /**
     * Stores the user, or updates the one with the same server id; gives its local id.
     */
    fun insert(user: UserDB): Long {
        val values = ContentValues().apply {
            put("remote_id", user.remoteId)
            put("type", user.type.name)
            put("display_name", user.displayName)
            put("initials", user.initials)
            put("photo", user.photo)
        }
        val existing = user.remoteId?.let { findByRemoteId(it) }
        return if (existing != null) {
            db.writableDatabase.update("users", values, "id = ?", arrayOf(existing.toString()))
            existing
        } else {
            db.writableDatabase.insert("users", null, values)
        }
    }

    /**
     * The local id of the user with this server id, when stored.
     */
    fun insertedId(remoteId: String): Long? = findByRemoteId(remoteId)

    private fun findByRemoteId(remoteId: String): Long? =
        db.readableDatabase.rawQuery("SELECT id FROM users WHERE remote_id = ?", arrayOf(remoteId)).use {
            if (it.moveToFirst()) it.getLong(0) else null
        }

    fun loadUserById(id: Long): UserDB? =
        db.readableDatabase.rawQuery("SELECT * FROM users WHERE id = ?", arrayOf(id.toString())).use {
            if (it.moveToFirst()) it.toUser() else null
        }
}

internal fun Cursor.toUser() = UserDB(
    id = getLong(getColumnIndexOrThrow("id")),
    remoteId = getString(getColumnIndexOrThrow("remote_id")),
    type = AuthorType.valueOf(getString(getColumnIndexOrThrow("type"))),
    displayName = getString(getColumnIndexOrThrow("display_name")),
    initials = getString(getColumnIndexOrThrow("initials")),
    photo = getString(getColumnIndexOrThrow("photo"))
)

class ChatEnvelopeDAO internal constructor(private val db: ChatDatabase) {

    fun insert(chat: ChatEnvelopeDB) {
        val values = ContentValues().apply {
            put("id", chat.id)
            put("customer_id", chat.customerId)
            put("agent_id", chat.agentId)
            put("pusher_presence", chat.pusherPresence)
            put("pusher_private", chat.pusherPrivate)
        }
        db.writableDatabase.insertWithOnConflict("chats", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun loadChatDB(chatId: String): ChatEnvelopeDB? =
        db.readableDatabase.rawQuery("SELECT * FROM chats WHERE id = ?", arrayOf(chatId)).use {
            if (!it.moveToFirst()) return null
            val agentIndex = it.getColumnIndexOrThrow("agent_id")
            ChatEnvelopeDB(
                id = it.getString(it.getColumnIndexOrThrow("id")),
                customerId = it.getLong(it.getColumnIndexOrThrow("customer_id")),
                agentId = if (it.isNull(agentIndex)) null else it.getLong(agentIndex),
                pusherPresence = it.getString(it.getColumnIndexOrThrow("pusher_presence")),
                pusherPrivate = it.getString(it.getColumnIndexOrThrow("pusher_private"))
            )
        }

    fun updateAgent(agentId: Long, chatId: String) {
        val values = ContentValues().apply { put("agent_id", agentId) }
        db.writableDatabase.update("chats", values, "id = ?", arrayOf(chatId))
    }
}

class ChatEventDao internal constructor(private val db: ChatDatabase) {

    /**
     * An event with its author.
     */
    data class EventFull(val event: ChatEventDB, val user: UserDB?)

    private val attachmentsCodec = MoshiJsonCodecs.newParameterizedAdapter(List::class.java, ChatAttachmentApi::class.java)
    private val events = MutableLiveData<List<EventFull>>()

    /**
     * The timeline in the order its events came, kept up to date with every change.
     */
    fun observeAll(): LiveData<List<EventFull>> {
        if (events.value == null) notifyChanged()
        return events
    }

    internal fun notifyChanged() {
        events.postValue(loadAll())
    }

    fun loadAll(): List<EventFull> =
        db.readableDatabase.rawQuery(
            "SELECT e.*, u.id AS u_id FROM events e LEFT JOIN users u ON u.id = e.author_id ORDER BY e.seq",
            null
        ).use { cursor ->
            val list = mutableListOf<EventFull>()
            while (cursor.moveToNext()) {
                val event = cursor.toEvent()
                list.add(EventFull(event, event.authorId?.let { db.userDao().loadUserById(it) }))
            }
            list
        }

    fun insert(event: ChatEventDB) {
        val seq = loadSeq(event.id) ?: nextSeq()
        write(event, seq)
    }

    /**
     * Puts the new event where the old one was, as when an answer takes a typing placeholder's place.
     */
    fun replace(oldEventId: String, event: ChatEventDB) {
        val seq = loadSeq(oldEventId) ?: nextSeq()
        db.writableDatabase.delete("events", "id = ?", arrayOf(oldEventId))
        write(event, seq)
    }

    private fun write(event: ChatEventDB, seq: Long) {
        val values = ContentValues().apply {
            put("id", event.id)
            put("type", event.type.name)
            put("body", event.body)
            put("author_id", event.authorId)
            put("status", event.status.name)
            put("attachments", attachmentsCodec.serialize(event.attachments))
            put("timestamp", event.timestamp)
            put("seq", seq)
        }
        db.writableDatabase.insertWithOnConflict("events", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        notifyChanged()
    }

    fun delete(eventId: String) {
        db.writableDatabase.delete("events", "id = ?", arrayOf(eventId))
        notifyChanged()
    }

    fun exists(eventId: String): Boolean = loadSeq(eventId) != null

    fun load(eventId: String): ChatEventDB? =
        db.readableDatabase.rawQuery("SELECT * FROM events WHERE id = ?", arrayOf(eventId)).use {
            if (it.moveToFirst()) it.toEvent() else null
        }

    fun countMessages(): Long =
        db.readableDatabase.rawQuery(
            "SELECT COUNT(*) FROM events WHERE type = ? AND status != ?",
            arrayOf(ChatEventType.message.name, ChatEventStatus.LOCAL_ONLY.name)
        ).use { if (it.moveToFirst()) it.getLong(0) else 0L }

    fun loadWithStatus(vararg statuses: ChatEventStatus): List<ChatEventDB> =
        db.readableDatabase.rawQuery(
            "SELECT * FROM events WHERE status IN (${statuses.joinToString { "?" }}) ORDER BY seq",
            statuses.map { it.name }.toTypedArray()
        ).use { cursor ->
            val list = mutableListOf<ChatEventDB>()
            while (cursor.moveToNext()) list.add(cursor.toEvent())
            list
        }

    fun updateStatus(eventId: String, status: ChatEventStatus) {
        val values = ContentValues().apply { put("status", status.name) }
        db.writableDatabase.update("events", values, "id = ?", arrayOf(eventId))
        notifyChanged()
    }

    fun updateUser(eventId: String, userId: Long) {
        val values = ContentValues().apply { put("author_id", userId) }
        db.writableDatabase.update("events", values, "id = ?", arrayOf(eventId))
        notifyChanged()
    }

    private fun loadSeq(eventId: String): Long? =
        db.readableDatabase.rawQuery("SELECT seq FROM events WHERE id = ?", arrayOf(eventId)).use {
            if (it.moveToFirst()) it.getLong(0) else null
        }

    private fun nextSeq(): Long =
        db.readableDatabase.rawQuery("SELECT COALESCE(MAX(seq), 0) + 1 FROM events", null).use {
            if (it.moveToFirst()) it.getLong(0) else 1L
        }

    private fun Cursor.toEvent(): ChatEventDB {
        val authorIndex = getColumnIndexOrThrow("author_id")
        @Suppress("UNCHECKED_CAST")
        return ChatEventDB(
            id = getString(getColumnIndexOrThrow("id")),
            type = ChatEventType.valueOf(getString(getColumnIndexOrThrow("type"))),
            body = getString(getColumnIndexOrThrow("body")),
            authorId = if (isNull(authorIndex)) null else getLong(authorIndex),
            status = ChatEventStatus.valueOf(getString(getColumnIndexOrThrow("status"))),
            attachments = attachmentsCodec.parse(getString(getColumnIndexOrThrow("attachments"))) as List<ChatAttachmentApi>? ?: emptyList(),
            timestamp = getString(getColumnIndexOrThrow("timestamp"))
        )
    }
}
