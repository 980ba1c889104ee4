/*
 * Drives the article screen by turning each article action into a load, rating, link, close or
 * navigation step over a list of article items kept in ArticleViewState, where the last item is
 * the one replaced, rated or closed. Loads and ratings launch on a GlobalScope carrying the
 * exception handler, call use cases in the io context and apply results in the ui context. An
 * in-memory cache sits beside the list: withUpdatedItem writes each change to it or refreshes it,
 * and removeLastItem evicts from it.
 */
package com.melvinia.beacon.internal.presentation.ui.article

import action.BeaconAction
import articlemvi.ArticleAction
import articlemvi.ArticleViewState
import app.resources.CustomTabLauncher
import app.strings.LinkRouter
import com.melvinia.beacon.BeaconDatastore
import com.melvinia.beacon.internal.presentation.mvi.legacy.BaseBeaconViewStateReducer
import com.melvinia.beacon.internal.presentation.mvi.legacy.BeaconViewState
import com.melvinia.beacon.internal.presentation.mvi.legacy.ViewState
import com.melvinia.beacon.internal.presentation.ui.home.HomeTab
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import usecase.LoadArticleUseCase
import usecase.RateArticleUseCase

internal class ArticleReducer(
  private val loadArticleUseCase: LoadArticleUseCase,
  private val rateArticleUseCase: RateArticleUseCase,
  private val externalLinkHandler: CustomTabLauncher,
  private val openLinkUseCase: LinkRouter,
  datastore: BeaconDatastore,
  private val articleMemoryCache: ArticleMemoryCache = ArticleMemoryCache(),
  private val uiContext: CoroutineContext = Dispatchers.Main,
  private val ioContext: CoroutineContext = Dispatchers.IO
) : BaseBeaconViewStateReducer() {

  /**
   * The handler uses the reducer only when a coroutine fails, so passing this before construction
   * finishes leaves it unused until then.
   */
  private val exceptionHandler = ArticleExceptionHandler(this)
  /**
   * Every launch here inherits the handler; GlobalScope ties no job to this reducer's lifetime.
   */
  private val scope = GlobalScope + exceptionHandler

  init {
    // Either flag being off disables messaging; for example, messagingEnabled true with
    // overrideMessagingEnabled false gives true.
    val messagingDisabled = !datastore.messagingEnabled ||
      !datastore.overrideMessagingEnabled

    postViewState(ArticleViewState(messagingDisabled))
  }

  override fun reduce(
    action: BeaconAction,
    previousState: ViewState
  ) {
    when (action) {
      is ArticleAction.OpenArticle -> loadArticle(action.articleId)
      is ArticleAction.LinkClicked -> handleLinkResult(action.url, action.parameters)
      is ArticleAction.Close -> closeLastArticle()
      is ArticleAction.Reload -> reloadLastArticle()
      is ArticleAction.RateHelpful -> rateHelpful(action.item)
      is ArticleAction.RateNotHelpful -> rateNotHelpful(action.item)
      is ArticleAction.ShowAnswers -> sendViewEvent(
        ArticleViewEvent.OpenHome(
          HomeTab.ANSWER
        )
      )

      is ArticleAction.ShowAsk -> sendViewEvent(
        ArticleViewEvent.OpenHome(
          HomeTab.ASK
        )
      )

      else -> {
        // Idle is not an ArticleViewState, so while it is current, getListState yields null and
        // updateItems drops changes.
        setViewState(BeaconViewState.Idle)
      }
    }
  }

  /**
   * Forces a fresh fetch of the last item's id; an empty list does nothing.
   */
  private fun reloadLastArticle() {
    getLastArticle()?.id?.let {
      loadArticle(it, true)
    }
  }

  fun loadArticle(
    articleId: String,
    bypassMemoryCache: Boolean = false,
    showLoading: Boolean = true
  ) {
    scope.launch(uiContext) {

      // A reload skips the cache lookup so the use case always runs.
      val cachedResult = if (bypassMemoryCache) {
        null
      } else {
        articleMemoryCache.getContent(articleId)
      }

      // A cached copy goes in with bypassMemoryCache true, which only refreshes its cache entry
      // and never rebuilds the list from the cache.
      if (cachedResult != null) {
        updateItems(
          withUpdatedItem(
            articles = getArticles(),
            item = cachedResult.copy(),
            bypassMemoryCache = true
          )
        )
      } else {
        // The placeholder shares the article id, so it replaces a last item with that id and is
        // later replaced by the result.
        if (showLoading) {
          val articleLoadingItem = ArticleItem.Loading(articleId)
          updateItems(
            articles = withUpdatedItem(
              articles = getArticles(),
              item = articleLoadingItem
            )
          )
        }

        // The list is read after the fetch returns, so items changed during the fetch are kept;
        // the update is applied back in the ui context.
        val updatedList = withContext(ioContext) {
          when (val result = loadArticleUseCase.load(articleId)) {
            is LoadArticleUseCase.Result.Success -> {
              val articleResultItem = ArticleItem.Content(articleId, result.article)
              withUpdatedItem(
                articles = getArticles(),
                item = articleResultItem
              )
            }

            is LoadArticleUseCase.Result.NotFound -> {
              val articleNotFoundItem = ArticleItem.NotFound(articleId)
              withUpdatedItem(
                articles = getArticles(),
                item = articleNotFoundItem
              )
            }

            is LoadArticleUseCase.Result.Failure -> {
              val articleErrorItem = ArticleItem.Error(articleId)
              withUpdatedItem(
                articles = getArticles(),
                item = articleErrorItem
              )
            }
          }
        }

        updateItems(updatedList)
      }
    }
  }

  /**
   * Marks the rating selected, sends it off the main context, then shows the outcome; both rating
   * updates act on whatever Content item is last at that time.
   */
  fun rateArticle(request: RateArticleUseCase.Request) {
    scope.launch(uiContext) {
      updateRating(
        rating = ArticleItem.Content.Rating(
          markAsSelected = true
        )
      )

      val result = withContext(ioContext) {
        rateArticleUseCase.rate(request)
      }

      val rateArticleSuccess = result is RateArticleUseCase.Result.Success

      // A failed request clears the selection and sets showRatingError.
      updateRating(
        rating = ArticleItem.Content.Rating(
          markAsSelected = false,
          showRatingError = !rateArticleSuccess,
          isMarkedNotHelpful = request is RateArticleUseCase.Request.NotHelpful
        )
      )

      // Only a successful rating refetches, without a Loading placeholder, so the content stays
      // visible while it refreshes.
      if (result is RateArticleUseCase.Result.Success) {
        loadArticle(
          articleId = request.articleId,
          bypassMemoryCache = true,
          showLoading = false
        )
      }
    }
  }

  /**
   * With no ArticleViewState current, the new list is discarded.
   */
  private fun updateItems(articles: List<ArticleItem>) {
    getListState()?.let {
      setViewState(
        it.copy(
          items = articles
        )
      )
    }
  }

  /**
   * Puts item in the last slot when ids match, otherwise appends it: [A, B] with B' gives [A, B'],
   * with C gives [A, B, C], and with A gives [A, B, A], since only the last id is compared.
   */
  fun withUpdatedItem(
    articles: List<ArticleItem>,
    item: ArticleItem,
    bypassMemoryCache: Boolean = false
  ): List<ArticleItem> {
    val articleId = item.id

    if (bypassMemoryCache) {
      articleMemoryCache.refresh(articleId)
    } else {
      articleMemoryCache.put(item)
    }

    val localItems = articles.toMutableList()
    val itemAlreadyInList = articleId == localItems.lastOrNull()?.id

    if (itemAlreadyInList) {
      localItems[localItems.lastIndex] = item
    } else {
      localItems.add(item)
    }

    // Only a non-bypassed Content item whose cache entry is out of sync triggers the rebuild;
    // Loading, NotFound and Error items never do.
    val shouldUseMemoryCache = !bypassMemoryCache &&
      item is ArticleItem.Content &&
      !articleMemoryCache.isInSync(articleId)

    // Rebuild the list from the cached items, dropping those no longer cached
    return if (shouldUseMemoryCache) {
      localItems.mapNotNull {
        articleMemoryCache.get(it.id)
      }
    } else {
      localItems
    }
  }

  /**
   * Does nothing unless the last item is Content; the copy also passes through the cache via
   * withUpdatedItem.
   */
  fun updateRating(rating: ArticleItem.Content.Rating) {
    getLastRatingItem()?.let {
      updateItems(
        withUpdatedItem(
          articles = getArticles(),
          item = it.copy(rating = rating)
        )
      )
    }
  }

  private fun handleLinkResult(
    url: String,
    parameters: Map<String, String>
  ) {
    // An article link opens inside this list using the cache, an external link goes to the
    // launcher, and an unresolved one sends OpenLinkFailed.
    when (val result = openLinkUseCase.resolve(url, parameters)) {
      is LinkRouter.LinkAction.LoadArticle -> {
        loadArticle(result.articleId)
      }
      is LinkRouter.LinkAction.LoadExternalLink -> {
        externalLinkHandler.openUrl(result.url)
      }
      is LinkRouter.LinkAction.NoLink -> {
        sendViewEvent(ArticleViewEvent.OpenLinkFailed)
      }
    }
  }

  /**
   * Pops the last item and evicts its id from the cache; onEmpty runs whenever the result is
   * empty, including for an already empty list, so [A] gives [] and calls onEmpty.
   */
  fun removeLastItem(
    articles: List<ArticleItem>,
    onEmpty: () -> Unit
  ): List<ArticleItem> {
    val localItems = articles.toMutableList()

    if (localItems.isNotEmpty()) {
      val lastItem = localItems.removeAt(localItems.lastIndex)
      articleMemoryCache.remove(lastItem.id)
    }

    if (localItems.isEmpty()) {
      onEmpty()
    }

    return localItems
  }

  private fun closeLastArticle() {
    // Closing the only article sends Exit and still stores the empty list.
    updateItems(
      articles = removeLastItem(articles = getArticles()) {
        sendViewEvent(ArticleViewEvent.Exit)
      }
    )
  }

  /**
   * Items without a ratingId send no request.
   */
  fun rateHelpful(item: ArticleItem) {
    item.ratingId?.let {
      rateArticle(
        RateArticleUseCase.Request.Helpful(
          it,
          item.id
        )
      )
    }
  }

  private fun rateNotHelpful(item: ArticleItem) {
    item.ratingId?.let {
      rateArticle(
        RateArticleUseCase.Request.NotHelpful(
          it,
          item.id
        )
      )
    }
  }

  /**
   * Falls back to an empty list when the current state is not an ArticleViewState.
   */
  private fun getArticles(): List<ArticleItem> = getListState()?.items ?: emptyList()
  fun getListState(): ArticleViewState? = currentViewState() as? ArticleViewState
  fun getLastArticle(): ArticleItem? = getArticles().lastOrNull()
  fun getLastRatingItem(): ArticleItem.Content? = getLastArticle() as? ArticleItem.Content
}
