/*
 * Persists two session cookie values in private SharedPreferences and turns them back into a
 * single Cookie header. Setters write asynchronously with apply(), while the getters read the
 * stored value on every access.
 */
package app.cookie2

import android.content.Context
import android.content.SharedPreferences
import app.cookie.CookieStorage
import app.util.getStringOrEmpty

class PrefsCookieStorage(context: Context) : CookieStorage {

    private val prefs: SharedPreferences = context.getSharedPreferences("com.melvinia.beacon.cookie_prefs", Context.MODE_PRIVATE)

    override fun setDocsVisit(value: String) {
        prefs.edit().putString("com.melvinia.beacon.DOCS_VISIT", value).apply()
    }

    override fun setDocsSessionId(value: String) {
        prefs.edit().putString("com.melvinia.beacon.DOCS_SESSION_ID", value).apply()
    }

    val docsSessionId: String
        get() = prefs.getStringOrEmpty("com.melvinia.beacon.DOCS_SESSION_ID")

    val docsVisit: String
        get() = prefs.getStringOrEmpty("com.melvinia.beacon.DOCS_VISIT")

    override fun toCookieHeader(): String {
        // Both names are always emitted, joined by a semicolon with no space, whatever the stored
        // values hold.
        return "beacon_docs_session_id=$docsSessionId;beacon_docs_visit=$docsVisit"
    }

    override fun hasCookies(): Boolean {
        return docsVisit.isNotEmpty() || docsSessionId.isNotEmpty()
    }

}
