/*
 * Mutable options whose endpoint, normalized text and content all start from one table string,
 * with a 20 000 ms timeout, no tags and verbose on. equals compares every field, taking content by
 * its string form and tags by their contents, and hashCode combines the same fields so equal
 * options hash alike.
 */
package com.ixlevan

import java.util.Arrays
import java.util.Objects

class RequestOptions {
    var normalized: NormalizedText
    var content: CharSequence
    var enabled: Boolean = false
    var timeoutMillis: Int = 0
    var tags: Array<String>
    var label: String? = null
    var endpoint: String
    var verbose: Boolean = false

    init {
        this.endpoint = StringTable.lookup(3421)
        this.normalized = NormalizedText(endpoint)
        this.content = endpoint
        this.timeoutMillis = 20_000
        this.tags = arrayOf()
        this.verbose = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other == null)
            return false
        if (RequestOptions::class.java != other.javaClass)
            return false
        val request = other as RequestOptions
        return request.enabled == enabled &&
                request.normalized == normalized &&
                request.content.toString() == content.toString() &&
                request.timeoutMillis == timeoutMillis &&
                request.tags.contentEquals(tags) &&
                request.endpoint == endpoint &&
                request.label == label &&
                request.verbose == verbose
    }

    override fun hashCode(): Int {
        // Objects.hash leaves out tags, which are added through Arrays.hashCode so arrays with
        // equal elements give the same hash.
        return Objects.hash(enabled, normalized, content.toString(), timeoutMillis, endpoint, label, verbose) * 31 +
                Arrays.hashCode(tags)
    }

    fun text(): CharSequence {
        return content
    }
}
