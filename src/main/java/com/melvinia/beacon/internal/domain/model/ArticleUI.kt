package com.melvinia.beacon.internal.domain.model

/**
 * An article row of the answers list: a docs article with its preview, or a link.
 */
sealed class ArticleUI {
    abstract val id: String
    abstract val title: String
}

data class ArticleDocUI(
    override val id: String,
    override val title: String,
    val preview: String,
    val url: String
) : ArticleUI()

data class ArticleLinkUI(
    override val id: String,
    override val title: String,
    val url: String
) : ArticleUI()

data class ArticleFeedbackBodyApi(val helpful: Boolean, val feedback: String? = null)
