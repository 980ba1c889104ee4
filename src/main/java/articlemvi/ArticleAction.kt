package articlemvi

import action.BeaconAction
import com.melvinia.beacon.internal.presentation.ui.article.ArticleItem

/**
 * What the user does on the article screen.
 */
internal sealed class ArticleAction : BeaconAction {
    data class OpenArticle(val articleId: String) : ArticleAction()
    data class LinkClicked(val url: String, val parameters: Map<String, String>) : ArticleAction()
    object Close : ArticleAction()
    object Reload : ArticleAction()
    data class RateHelpful(val item: ArticleItem) : ArticleAction()
    data class RateNotHelpful(val item: ArticleItem) : ArticleAction()
    object ShowAnswers : ArticleAction()
    object ShowAsk : ArticleAction()
}
