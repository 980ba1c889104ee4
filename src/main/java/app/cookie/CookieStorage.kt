package app.cookie

/**
 * The docs cookies the beacon's server sets, sent back with each request.
 */
interface CookieStorage {
    fun setDocsVisit(value: String)

    fun setDocsSessionId(value: String)

    fun toCookieHeader(): String

    fun hasCookies(): Boolean
}
