package com.melvinia.beacon.internal.presentation.ui.article

import action.BeaconAction
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.article.ArticleHtmlRenderer
import app.binding.ArticleBinding
import app.binding.ArticleDetailsBinding
import app.resources.BeaconActivity
import app.resources.BeaconStrings
import articlemvi.ArticleAction
import articlemvi.ArticleViewState
import beacon.ui.ext.hide
import beacon.ui.ext.show
import com.melvinia.beacon.internal.presentation.common.widget.ErrorView
import com.melvinia.beacon.internal.presentation.mvi.legacy.BeaconViewState
import com.melvinia.beacon.internal.presentation.mvi.legacy.ViewState
import com.melvinia.beacon.internal.presentation.ui.article.rating.ArticleRatingView
import com.melvinia.beacon.internal.presentation.ui.home.HomeActivity
import event.ViewEvent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import store.MviStore

/**
 * An article of the docs, over the ones opened from it; each can be rated.
 */
internal class ArticleActivity : BeaconActivity() {

    private val store: MviStore<BeaconAction, ViewState> by inject(named("article"))
    private val strings: BeaconStrings by inject()
    private lateinit var binding: ArticleBinding
    private val adapter = ArticleCardAdapter()
    private var ratedHelpful: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ArticleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.cardStackView.adapter = adapter

        store.bind(this)
        store.viewStates.observe(this) { render(it) }
        store.viewEvents.observe(this) { reactTo(it) }
        if (savedInstanceState == null) {
            store.dispatch(ArticleAction.OpenArticle(intent.getStringExtra(EXTRA_ARTICLE_ID).orEmpty()))
        }
    }

    override fun handleBackPress() {
        store.dispatch(ArticleAction.Close)
    }

    private fun render(state: ViewState) {
        when (state) {
            is ArticleViewState -> adapter.submit(state.items, state.messagingDisabled)
            is BeaconViewState.Error -> adapter.submit(emptyList(), true)
            else -> Unit
        }
    }

    private fun reactTo(event: ViewEvent) {
        when (event) {
            is ArticleViewEvent.Exit -> finish()
            is ArticleViewEvent.OpenHome -> {
                startActivity(
                    HomeActivity.newIntent(this, "")
                        .putExtra(HomeActivity.EXTRA_TAB, event.tab.name)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
                finish()
            }
            is ArticleViewEvent.OpenLinkFailed -> Toast.makeText(this, strings.invalidLinkTappedError(), Toast.LENGTH_SHORT).show()
        }
    }

    private inner class ArticleCardAdapter : RecyclerView.Adapter<ArticleCardAdapter.Holder>() {
        private var items: List<ArticleItem> = emptyList()
        private var docsOnly = false

        fun submit(items: List<ArticleItem>, docsOnly: Boolean) {
            this.items = items
            this.docsOnly = docsOnly
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        // The top card is the last article, laid out first.
        private fun itemAt(position: Int) = items[items.lastIndex - position]

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ArticleDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(itemAt(position), docsOnly)

        inner class Holder(private val card: ArticleDetailsBinding) : RecyclerView.ViewHolder(card.root) {

            fun bind(item: ArticleItem, docsOnly: Boolean) {
                card.loadingView.hide()
                card.errorView.hide()
                card.articleContainer.hide()
                card.articleCloseButton.setOnClickListener { store.dispatch(ArticleAction.Close) }
                when (item) {
                    is ArticleItem.Loading -> card.loadingView.show()
                    is ArticleItem.NotFound -> card.errorView.setErrorType(
                        ErrorView.ErrorType.ArticleDetailError(strings.articleNotFound())
                    ).show()
                    is ArticleItem.Error -> card.errorView.setErrorType(
                        ErrorView.ErrorType.ArticleDetailError(
                            strings.articleErrorText(),
                            ErrorView.ErrorAction { store.dispatch(ArticleAction.Reload) }
                        )
                    ).show()
                    is ArticleItem.Content -> bindContent(item, docsOnly)
                }
            }

            private fun bindContent(item: ArticleItem.Content, docsOnly: Boolean) {
                card.articleContainer.show()
                card.titleView.text = item.article.title
                card.webView.onLinkClicked = { url ->
                    store.dispatch(
                        ArticleAction.LinkClicked(url, item.article.related.associate { it.url to it.id })
                    )
                }
                card.webView.loadArticle(ArticleHtmlRenderer().renderArticle(item.article, strings.relatedArticles()))
                card.ratingView.bind(
                    docsOnly,
                    ArticleRatingView.RatingViewClicks(
                        positiveClick = {
                            ratedHelpful = item.id
                            store.dispatch(ArticleAction.RateHelpful(item))
                        },
                        negativeClick = { store.dispatch(ArticleAction.RateNotHelpful(item)) },
                        onSearchClick = { store.dispatch(ArticleAction.ShowAnswers) },
                        onTalkClick = { store.dispatch(ArticleAction.ShowAsk) }
                    )
                )
                card.ratingView.show()
                // A helpful rating that went through is thanked for; a not helpful one shows its
                // follow-ups from the rating view itself.
                if (ratedHelpful == item.id && !item.rating.markAsSelected && !item.rating.showRatingError) {
                    card.ratingView.showThanksFeedback()
                }
            }
        }
    }

    companion object {
        private const val EXTRA_ARTICLE_ID = "com.melvinia.beacon.EXTRA_ARTICLE_ID"

        fun newIntent(context: Context, articleId: String): Intent =
            Intent(context, ArticleActivity::class.java).putExtra(EXTRA_ARTICLE_ID, articleId)
    }
}
