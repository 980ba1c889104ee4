package com.melvinia.beacon.internal.presentation.ui.article

import com.melvinia.beacon.internal.core.model.ArticleDetailsApi

/**
 * One card of the article stack: loading, the article, or why it can't be shown.
 */
internal sealed class ArticleItem {
    abstract val id: String

    /**
     * Only a shown article can be rated.
     */
    open val ratingId: String? = null

    data class Loading(override val id: String) : ArticleItem()

    data class Content(
        override val id: String,
        val article: ArticleDetailsApi,
        val rating: Rating = Rating()
    ) : ArticleItem() {
        override val ratingId: String
            get() = article.id

        data class Rating(
            val markAsSelected: Boolean = false,
            val showRatingError: Boolean = false,
            val isMarkedNotHelpful: Boolean = false
        )
    }

    data class NotFound(override val id: String) : ArticleItem()

    data class Error(override val id: String) : ArticleItem()
}
