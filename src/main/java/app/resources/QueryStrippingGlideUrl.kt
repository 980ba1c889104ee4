package app.resources

import com.bumptech.glide.load.model.GlideUrl

/**
 * Glide url whose cache key ignores the query string.
 */
internal class QueryStrippingGlideUrl(
    url: String
) : GlideUrl(url) {

    override fun getCacheKey(): String =
        toStringUrl().let { cacheKey ->
            if (cacheKey.contains("?")) {
                // Cuts at the last '?'; e.g. a.png?sig=1 and a.png?sig=2 share the cache key
                // a.png.
                cacheKey.substring(0, cacheKey.lastIndexOf("?"))
            } else {
                cacheKey
            }
        }
}
