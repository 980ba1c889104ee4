package com.melvinia.beacon.internal.presentation.ui.conversations

import action.BeaconAction
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ConversationsBinding
import app.events.ConversationsState
import app.resources.BeaconActivity
import app.resources.BeaconStrings
import beacon.list.EndlessScrollListener
import beacon.ui.ext.hide
import beacon.ui.ext.show
import com.melvinia.beacon.internal.presentation.common.widget.ErrorView
import com.melvinia.beacon.internal.presentation.mvi.legacy.ViewState
import com.melvinia.beacon.internal.presentation.ui.conversation.ConversationActivity
import conversationactions.ConversationsAction
import conversationactions.EmailAction
import conversations.ConversationsAdapter
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import store.MviStore

/**
 * The customer's previous conversations, page by page; without an email it asks for one first.
 */
internal class ConversationsActivity : BeaconActivity() {

    private val store: MviStore<BeaconAction, ViewState> by inject(named("previous_conversations"))
    private val strings: BeaconStrings by inject()
    private lateinit var binding: ConversationsBinding
    private lateinit var adapter: ConversationsAdapter
    private lateinit var pager: EndlessScrollListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConversationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = strings.chatStatusPreviousMessages()
        binding.toolbar.setNavigationOnClickListener { finish() }

        adapter = ConversationsAdapter({ startActivity(ConversationActivity.newIntent(this, it.id)) }, strings)
        val layoutManager = LinearLayoutManager(this)
        pager = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                store.dispatch(ConversationsAction.LoadConversation(page))
            }
        }
        binding.dataView.recyclerView.layoutManager = layoutManager
        binding.dataView.recyclerView.adapter = adapter
        binding.dataView.recyclerView.addOnScrollListener(pager)
        binding.refreshLayout.scrollableView = binding.dataView.recyclerView
        binding.refreshLayout.setOnRefreshListener { refresh() }
        binding.emailPrompt.setup { store.dispatch(EmailAction.SetEmail(it)) }

        store.bind(this)
        store.viewStates.observe(this) { render(it) }
        refresh()
    }

    private fun refresh() {
        pager.reset()
        store.dispatch(ConversationsAction.LoadConversations)
    }

    private fun render(state: ViewState) {
        binding.refreshLayout.isRefreshing = false
        when (state) {
            is ViewState.Loading -> {
                binding.emailPrompt.hide()
                binding.dataView.showLoading()
            }
            // Without an email the list can't load, so the prompt asks for one.
            is ConversationsState.ConversationsLoading -> {
                binding.dataView.hide()
                binding.emailPrompt.show()
            }
            is ConversationsState.ConversationsEmpty -> {
                binding.emailPrompt.hide()
                binding.dataView.show()
                binding.dataView.showError(
                    ErrorView.ErrorType.NoResults(strings.chatStatusPreviousMessages(), strings.noPreviousMessagesFound())
                )
            }
            is ConversationsState.Conversations -> {
                binding.emailPrompt.hide()
                binding.dataView.show()
                binding.dataView.showList()
                adapter.clearItems()
                adapter.appendItems(state.convos)
                if (state.hasMorePages) pager.finishLoading() else pager.disable()
            }
            is ConversationsState.MoreConversations -> {
                adapter.appendItems(state.convos)
                if (state.hasMorePages) pager.finishLoading() else pager.disable()
            }
            is ViewState.Error -> binding.dataView.showError(
                ErrorView.ErrorType.BeaconViewStateError(state.throwable, ErrorView.ErrorAction { refresh() })
            )
            is ViewState.LoadMoreError -> pager.finishLoading()
            else -> Unit
        }
    }
}
