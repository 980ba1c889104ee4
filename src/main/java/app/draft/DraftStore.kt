/*
 * Keeps one unsent text draft per conversation id, all stored together as a single JSON object
 * under one preferences key. Every operation parses the whole map from that key, and each save or
 * delete changes it in memory and writes the full map back.
 */
package app.draft

import android.content.Context
import android.content.SharedPreferences
import app.validation.MoshiJsonCodecs
import app.util.getStringOrEmpty
import converter.JsonParser

internal class DraftStore(context: Context, private val parser: JsonParser) {

    private val prefs: SharedPreferences = context.getSharedPreferences(
        "com.melvinia.beacon.prefs.draft",
        Context.MODE_PRIVATE
    )

    fun saveDraft(conversationId: String, draft: String) {
        val mutableDraftHashMap = loadDrafts()
        mutableDraftHashMap[conversationId] = draft
        storeDrafts(mutableDraftHashMap)
    }

    /**
     * A draft saved as an empty string counts as no draft, the same as a missing one.
     */
    fun hasDraft(conversationId: String): Boolean {
        val draft = this.getDraft(conversationId)
        return draft.isNotEmpty()
    }

    fun deleteDraft(conversationId: String) {
        val mutableDraftHashMap = loadDrafts()
        mutableDraftHashMap.remove(conversationId)
        storeDrafts(mutableDraftHashMap)
    }

    fun getDraft(conversationId: String): String {
        val mutableDraftHashMap = loadDrafts()
        return mutableDraftHashMap[conversationId] ?: ""
    }

    /**
     * A missing or blank stored value, or JSON that parses to null, gives an empty map;
     * toMutableMap returns a new map that callers can edit.
     */
    private fun loadDrafts(): MutableMap<String, String> {
        val draft = prefs.getStringOrEmpty(DRAFT_KEY)

        val map = if (draft.isNotBlank()) {
            val mapType = MoshiJsonCodecs.newParameterizedAdapter(
                Map::class.java,
                String::class.java,
                String::class.java
            )
            val fromDraftJson = mapType.parse(draft) as Map<String, String>?
            fromDraftJson ?: emptyMap()
        } else {
            emptyMap()
        }

        return map.toMutableMap()
    }

    private fun storeDrafts(draftsMap: Map<String, String>) {
        val identityType = MoshiJsonCodecs.newParameterizedAdapter(
            Map::class.java,
            String::class.java,
            String::class.java
        )
        val toIdentityJson = identityType
            .serialize(draftsMap)
        // apply writes in the background, but a following load in this process still sees the new
        // value, since SharedPreferences updates its in-memory copy first.
        prefs.edit()
            .putString(DRAFT_KEY, toIdentityJson)
            .apply()
    }

    companion object {
        private const val DRAFT_KEY = "com.melvinia.beacon.prefs.draft"
    }

}
