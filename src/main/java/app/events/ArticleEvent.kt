/*
 * Defines the intents an article screen can emit, each a BeaconIntent; the data objects carry no
 * payload, while the data classes carry an article id, a b_2 to rate, or a link with its url map.
 */
package app.events

import com.melvinia.beacon.internal.presentation.ui.article.b_2
import di.context.BeaconIntent

sealed class ArticleEvent : BeaconIntent {

  data class OpenArticle(val articleId: String) : ArticleEvent()

  data object ArticleReloaded : ArticleEvent()

  data object ArticleFeedbackCleared : ArticleEvent()

  data object ArticleDismissed : ArticleEvent()

  data object ArticleRetried : ArticleEvent()

  data class SendPositiveRating(val article: b_2) : ArticleEvent()

  data class SendNegativeRating(val article: b_2) : ArticleEvent()

  data class OpenArticleLink(val url: String, val linkedArticleUrls: Map<String, String>) :
    ArticleEvent()
}
