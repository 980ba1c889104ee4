package app.strings

import resolver.ArticleUrlMatcher

/**
 * Determines how a tapped link should be resolved:
 *
 * - If the link maps to a linked article → load that article
 * - Otherwise, if the link resolves to an external URL → load it as an external link
 * - If neither matches → no link action
 *
 * Requires only an [ArticleUrlMatcher] to resolve URLs.
 */
class LinkRouter(
    private val resolver: ArticleUrlMatcher
) {

    /**
     * The result of resolving a tapped link.
     */
    sealed class LinkAction {
        /** Navigate to a linked article. */
        data class LoadArticle(val articleId: String) : LinkAction()

        /** Navigate to an external URL. */
        data class LoadExternalLink(val url: String) : LinkAction()

        /** The link could not be resolved. */
        object NoLink : LinkAction()
    }

    /**
     * Resolves a tapped link URL to a [LinkAction].
     */
    fun resolve(url: String, linkedArticleUrls: Map<String, String>): LinkAction {
        // An article match takes precedence; the external lookup runs only when this returns null,
        // so a URL matching both never opens externally.
        val articleId = resolver.findArticleId(url, linkedArticleUrls)
        if (articleId == null) {
            return resolveExternal(url)
        }
        return LinkAction.LoadArticle(articleId)
    }

    /**
     * Attempts to resolve [url] as an external link.
     */
    fun resolveExternal(url: String): LinkAction {
        // A null here is the only path to NoLink; the returned URL, not the tapped one, is what
        // gets loaded.
        val externalUrl = resolver.findExternalUrl(url)
        if (externalUrl == null) {
            return LinkAction.NoLink
        }
        return LinkAction.LoadExternalLink(externalUrl)
    }
}
