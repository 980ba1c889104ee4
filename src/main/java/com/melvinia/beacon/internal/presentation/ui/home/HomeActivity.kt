package com.melvinia.beacon.internal.presentation.ui.home

import action.BeaconAction
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.HomeBinding
import app.events.HomeIntent
import app.events.HomeState
import app.resources.BeaconActivity
import app.resources.BeaconStrings
import beacon.ui.ext.hide
import beacon.ui.ext.show
import com.google.android.material.tabs.TabLayout
import com.melvinia.beacon.internal.domain.model.ArticleUI
import com.melvinia.beacon.internal.presentation.common.widget.ErrorView
import com.melvinia.beacon.internal.presentation.mvi.legacy.ViewState
import com.melvinia.beacon.internal.presentation.ui.article.ArticleActivity
import com.melvinia.beacon.internal.presentation.ui.chat.ChatActivity
import com.melvinia.beacon.internal.presentation.ui.conversations.ConversationsActivity
import com.melvinia.beacon.internal.presentation.ui.message.SendMessageActivity
import event.ViewEvent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import store.MviStore

/**
 * The beacon's first screen: answers and ask, as tabs when both are on.
 */
internal class HomeActivity : BeaconActivity() {

    private val store: MviStore<BeaconAction, ViewState> by inject(named("home"))
    private val strings: BeaconStrings by inject()
    private lateinit var binding: HomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarColor()

        binding.tabs.addTab(binding.tabs.newTab().setText(strings.answer()))
        binding.tabs.addTab(binding.tabs.newTab().setText(strings.ask()))
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                store.dispatch(HomeIntent.TabChange(if (tab.position == 0) HomeTab.ANSWER else HomeTab.ASK))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        binding.appBarExitButton.setOnClickListener { store.dispatch(HomeIntent.Close) }
        binding.answersView.setup(
            onArticleClick = { article: ArticleUI -> store.dispatch(HomeIntent.OpenArticle(article.id)) },
            onGetInTouch = { store.dispatch(HomeIntent.TabChange(HomeTab.ASK)) },
            onSearch = { query -> store.dispatch(HomeIntent.DoSearch(query, 1)) }
        )
        binding.askChooserView.setup(
            onEmail = { startActivity(Intent(this, SendMessageActivity::class.java)) },
            onChat = { startActivity(ChatActivity.newIntent(this)) },
            onPreviousMessages = { startActivity(Intent(this, ConversationsActivity::class.java)) }
        )

        store.bind(this)
        store.viewStates.observe(this) { render(it) }
        store.viewEvents.observe(this) { reactTo(it) }
        if (savedInstanceState == null) {
            store.dispatch(HomeIntent.GetBeacon(intent.getStringExtra(EXTRA_SIGNATURE).orEmpty(), false))
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.getStringExtra(EXTRA_TAB)?.let { store.dispatch(HomeIntent.ShowHomeTab(HomeTab.valueOf(it))) }
    }

    private fun render(state: ViewState) {
        binding.loadingView.hide()
        binding.errorView.hide()
        when (state) {
            is ViewState.Loading -> binding.loadingView.show()
            is ViewState.Error -> binding.errorView.setErrorType(
                ErrorView.ErrorType.BeaconViewStateError(state.throwable, ErrorView.ErrorAction {
                    store.dispatch(HomeIntent.GetBeacon("", false))
                })
            ).show()
            is HomeState.Ask -> {
                binding.tabs.hide()
                binding.answersView.hide()
                binding.askChooserView.render(state)
                binding.askChooserView.show()
            }
            is HomeState.AnswerState.WithSuggestions -> {
                showTab(state.currentTab)
                binding.askChooserView.render(state.ask)
                binding.answersView.renderSuggestions(state.answer.suggestions)
            }
            is HomeState.AnswerState.WithSearch -> {
                showTab(state.currentTab)
                binding.askChooserView.render(state.ask)
                binding.answersView.renderSearch(state.answer.searchResult)
            }
            else -> Unit
        }
    }

    private fun showTab(tab: HomeTab) {
        binding.tabs.show()
        binding.tabs.getTabAt(tab.ordinal)?.takeIf { !it.isSelected }?.select()
        binding.answersView.visibility = if (tab == HomeTab.ANSWER) android.view.View.VISIBLE else android.view.View.GONE
        binding.askChooserView.visibility = if (tab == HomeTab.ASK) android.view.View.VISIBLE else android.view.View.GONE
    }

    private fun reactTo(event: ViewEvent) {
        when (event) {
            is HomeViewEvent.OpenArticle -> startActivity(ArticleActivity.newIntent(this, event.articleId))
            is HomeViewEvent.Close -> finish()
        }
    }

    companion object {
        private const val EXTRA_SIGNATURE = "com.melvinia.beacon.EXTRA_SIGNATURE"
        const val EXTRA_TAB = "com.melvinia.beacon.EXTRA_TAB"

        fun newIntent(context: Context, signature: String): Intent =
            Intent(context, HomeActivity::class.java).putExtra(EXTRA_SIGNATURE, signature)
    }
}
