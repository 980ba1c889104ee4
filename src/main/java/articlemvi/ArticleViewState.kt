package articlemvi

import com.melvinia.beacon.internal.presentation.mvi.legacy.ViewState
import com.melvinia.beacon.internal.presentation.ui.article.ArticleItem

/**
 * The stack of articles the user opened, the last on top.
 */
internal data class ArticleViewState(
    val messagingDisabled: Boolean,
    val items: List<ArticleItem> = emptyList()
) : ViewState
