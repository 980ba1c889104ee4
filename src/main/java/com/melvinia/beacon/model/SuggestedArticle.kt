package com.melvinia.beacon.model

data class SuggestedArticle(
    val id: String? = null,
    val url: String? = null,
    val title: String? = null
)
