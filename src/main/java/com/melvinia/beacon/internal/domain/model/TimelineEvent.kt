package com.melvinia.beacon.internal.domain.model

/**
 * What the user did in the beacon before writing, sent along with a new conversation.
 */
sealed class TimelineEvent {
    abstract val type: String
    val timestamp: Long = System.currentTimeMillis()

    class ChatStarted : TimelineEvent() {
        override val type = "chat-started"
    }

    data class ArticleViewed(val articleId: String) : TimelineEvent() {
        override val type = "article-viewed"
    }

    companion object {
        fun convertTimelineEventListForApi(events: List<TimelineEvent>): List<Map<String, String>> =
            events.map { mapOf("type" to it.type, "timestamp" to it.timestamp.toString()) }
    }
}
