/*
 * Saves the two recognised cookie values from an OkHttp response's Set-Cookie headers into
 * storage, and other names are ignored.
 */
package app.cookie2

import app.cookie.CookieStorage
import okhttp3.Response

class SetCookieHandler(private val cookieStorage: CookieStorage) {

    fun storeCookies(response: Response) {
        response.headers("Set-Cookie").forEach {
            val keyvalue = it.split(";")[0]
            // limit = 2 keeps any later equals signs in the value, so 'beacon_docs_visit=a=b'
            // stores 'a=b'.
            val parts = keyvalue.split("=", limit = 2)
            if (parts.size < 2) return@forEach
            val (key, value) = parts
            when (key) {
                "beacon_docs_session_id" -> cookieStorage.setDocsSessionId(value)
                "beacon_docs_visit" -> cookieStorage.setDocsVisit(value)
                else -> Unit
            }
        }
    }

}
