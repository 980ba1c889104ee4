/*
 * Holds the current chat's id, token, state and finished reason in a private SharedPreferences
 * file, and reads each value again on every property access.
 */
package app.chat

import android.content.Context
import android.content.SharedPreferences
import app.talvevia.ChatState
import app.talvevia.ChatStateEvent
import app.util.getStringOrDefault
import app.util.getStringOrEmpty

class SharedPrefsChatStore(context: Context) : ChatDatastore {
    private val prefs: SharedPreferences = context.getSharedPreferences(
        "com.melvinia.beacon.chat_prefs",
        Context.MODE_PRIVATE
    )

    /**
     * An absent state reads as IDLE; a stored name that matches no Status constant makes valueOf
     * throw IllegalArgumentException.
     */
    override val chatState: ChatState.Status
        get() =
            ChatState.Status.valueOf(prefs.getStringOrDefault(CHAT_STATE, DEFAULT_CHAT_STATE))

    override val chatId: String
        get() = prefs.getStringOrEmpty(CHAT_ID)

    override val chatToken: String
        get() = prefs.getStringOrEmpty(CHAT_TOKEN)


    /**
     * clear uses commit, so the wipe is written synchronously before returning, while the setters
     * use apply and write in the background.
     */
    override fun clear() {
        prefs.edit().clear().commit()
    }

    override fun setChatId(value: String) {
        prefs.edit().putString(CHAT_ID, value).apply()
    }

    override fun setChatToken(value: String) {
        prefs.edit().putString(CHAT_TOKEN, value).apply()
    }

    override fun setChatState(value: ChatState.Status) {
        prefs.edit().putString(CHAT_STATE, value.name).apply()
    }

    override fun setFinishedReason(value: ChatStateEvent) {
        prefs.edit().putString(FINISHED_REASON, value.name).apply()
    }

    override fun isCurrentChat(aChatId: String): Boolean {
        return chatId == aChatId
    }


    companion object {
        private const val CHAT_TOKEN = "com.melvinia.beacon.CHAT_TOKEN"
        private const val CHAT_STATE = "com.melvinia.beacon.CHAT_STATE"
        private const val CHAT_ID = "com.melvinia.beacon.CHAT_ID"
        private const val FINISHED_REASON = "com.melvinia.beacon.FINISHED_REASON"
        /**
         * Must match a ChatState.Status constant name, or the chatState getter fails whenever no
         * state is stored.
         */
        private const val DEFAULT_CHAT_STATE = "IDLE"
    }
}
