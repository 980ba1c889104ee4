/*
 * Immutable article screen state; the defaults describe a screen that is not docs-only and has no
 * articles.
 */
package app.events

import di.context.ViewState

data class ArticleViewState(
  val isDocsOnly: Boolean = false,
  val articles: List<Item> = emptyList()
) : ViewState
