package resolver

import com.melvinia.beacon.BeaconDatastore

/**
 * Tells an article link of the beacon's docs from any other link.
 */
class ArticleUrlMatcher(private val datastore: BeaconDatastore) {

    /**
     * The article a link opens: one the article lists among its related ones, or one under the
     * docs site's /article/ path; null for any other link.
     */
    fun findArticleId(url: String, linkedArticleUrls: Map<String, String>): String? {
        linkedArticleUrls[url]?.let { return it }
        val docsUrl = datastore.baseDocsUrl ?: return null
        val host = docsUrl.removePrefix("https://").removePrefix("http://").trimEnd('/')
        val path = url.removePrefix("https://").removePrefix("http://")
        if (!path.startsWith("$host/article/")) return null
        return path.removePrefix("$host/article/").substringBefore('/').substringBefore('-').ifEmpty { null }
    }

    /**
     * A link the browser or mail app can open; null when it is none.
     */
    fun findExternalUrl(url: String): String? =
        url.takeIf { it.startsWith("http://") || it.startsWith("https://") || it.startsWith("mailto:") }
}
