package com.melvinia.beacon.internal.core.model

import com.melvinia.beacon.internal.domain.model.ArticleDocUI
import com.melvinia.beacon.internal.domain.model.ArticleUI

/**
 * Turns a suggested article into an answers-list row.
 */
class BeaconArticlesSuggestionConverter {
    fun map(article: ArticleApi.ArticleDocPreview): ArticleUI =
        ArticleDocUI(article.id, article.name, article.preview.orEmpty(), article.url)
}
