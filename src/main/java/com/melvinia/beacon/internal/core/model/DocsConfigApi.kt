/*
 * Moshi-mapped docs settings, where baseDocsUrl is the first listed domain, or null if none.
 */
package com.melvinia.beacon.internal.core.model

import com.squareup.moshi.Json

data class DocsConfigApi(
    @Json(name = "siteVisible")
    val siteVisible: Boolean = false,

    @Json(name = "domains")
    val domains: List<String> = emptyList()
) {
    val baseDocsUrl: String? = domains.firstOrNull()
}
