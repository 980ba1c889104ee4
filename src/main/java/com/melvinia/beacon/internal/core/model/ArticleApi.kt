package com.melvinia.beacon.internal.core.model

sealed class ArticleApi {
    data class ArticleDocPreview(
        val id: String = "",
        val name: String = "",
        val url: String = "",
        val preview: String? = null
    )
}

data class ArticleDetailsApi(
    val id: String = "",
    val title: String = "",
    val text: String = "",
    val url: String = "",
    val related: List<ArticleApi.ArticleDocPreview> = emptyList()
)

data class ArticleSearchResponseApi(
    val page: Int = 1,
    val pages: Int = 1,
    val count: Int = 0,
    val items: List<ArticleApi.ArticleDocPreview> = emptyList()
)

data class ArticleSuggestionsApi(
    val items: List<ArticleApi.ArticleDocPreview> = emptyList()
)
