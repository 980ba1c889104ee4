package com.melvinia.beacon.internal.presentation.ui.conversation

import action.BeaconAction
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.AttachmentBinding
import app.binding.ConversationBinding
import app.binding.DividerShowMoreBinding
import app.binding.ThreadBinding
import app.draft.DraftStore
import app.resources.BeaconActivity
import app.resources.BeaconStrings
import beacon.ui.ext.hide
import beacon.ui.ext.openFile
import beacon.ui.ext.setVisible
import beacon.ui.ext.show
import com.melvinia.beacon.internal.presentation.common.widget.ErrorView
import com.melvinia.beacon.internal.presentation.mvi.legacy.BeaconViewState
import com.melvinia.beacon.internal.presentation.mvi.legacy.ViewState
import com.melvinia.beacon.internal.presentation.ui.article.ArticleActivity
import com.melvinia.beacon.internal.presentation.ui.reply.ComposeReplyActivity
import conversationmvi.ConversationAction
import conversationmvi.ConversationState
import event.ViewEvent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import store.MviStore
import viewdata.ThreadAuthor
import viewdata.ThreadItem

/**
 * A previous conversation: its threads, newest first, with their attachments; unread threads
 * are marked read as they show.
 */
internal class ConversationActivity : BeaconActivity() {

    private val store: MviStore<BeaconAction, ViewState> by inject(named("conversation"))
    private val strings: BeaconStrings by inject()
    private val drafts: DraftStore by inject()
    private lateinit var binding: ConversationBinding
    private val adapter = ThreadAdapter()
    private val conversationId: String
        get() = intent.getStringExtra(EXTRA_CONVERSATION_ID).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConversationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeImage.setOnClickListener { finish() }
        binding.openReplyButton.text = strings.addReply()
        binding.openDraftReplyButton.text = strings.continueWriting()
        binding.openReplyButton.setOnClickListener { openReply() }
        binding.openDraftReplyButton.setOnClickListener { openReply() }
        binding.dataView.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.dataView.recyclerView.adapter = adapter
        binding.refreshLayout.scrollableView = binding.dataView.recyclerView
        binding.refreshLayout.setOnRefreshListener {
            store.dispatch(ConversationAction.Refresh)
            store.dispatch(ConversationAction.LoadConversation(conversationId))
        }
        store.bind(this)
        store.viewStates.observe(this) { render(it) }
        store.viewEvents.observe(this) { reactTo(it) }
        store.dispatch(ConversationAction.LoadConversation(conversationId))
    }

    override fun onResume() {
        super.onResume()
        val hasDraft = drafts.hasDraft(conversationId)
        binding.openDraftReplyButton.setVisible(hasDraft)
        binding.openReplyButton.setVisible(!hasDraft)
    }

    private fun openReply() {
        startActivity(ComposeReplyActivity.newIntent(this, conversationId))
    }

    private fun render(state: ViewState) {
        binding.refreshLayout.isRefreshing = false
        when (state) {
            is BeaconViewState.Loading -> binding.dataView.showLoading()
            is ConversationState.Loaded -> {
                binding.conversationTitle.text = state.conversation.conversationTitle
                binding.dataView.showList()
                adapter.submit(state.conversation.threads)
                // What shows now has been seen.
                state.conversation.threads
                    .filterIsInstance<ConversationListItem.Thread>()
                    .filter { !it.item.seen }
                    .forEach { store.dispatch(ConversationAction.MarkAsRead(it.item.id)) }
            }
            is ConversationState.ThreadPageLoaded -> adapter.append(state.items)
            is ConversationState.LoadFailed -> binding.dataView.showError(
                ErrorView.ErrorType.BeaconViewStateError(state.error, ErrorView.ErrorAction {
                    store.dispatch(ConversationAction.LoadConversation(conversationId))
                })
            )
            is BeaconViewState.GenericError -> binding.dataView.showError(ErrorView.ErrorType.BeaconViewStateError(state.throwable))
            is ConversationViewState.DownloadReady -> openFile(state.uri)
            is ConversationViewState.DownloadFailed -> Toast.makeText(this, strings.downloadError(), Toast.LENGTH_SHORT).show()
            else -> Unit
        }
    }

    private fun reactTo(event: ViewEvent) {
        when (event) {
            is ConversationViewState.LinkOpened -> startActivity(ArticleActivity.newIntent(this, event.articleId))
            is ConversationViewState.LinkError -> Toast.makeText(this, strings.invalidLinkTappedError(), Toast.LENGTH_SHORT).show()
            else -> Unit
        }
    }

    /**
     * Links in a thread go to the reducer, which opens an article here or the browser.
     */
    private fun TextView.bindHtml(html: String) {
        val builder = android.text.SpannableStringBuilder(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT))
        builder.getSpans(0, builder.length, URLSpan::class.java).forEach { span ->
            val start = builder.getSpanStart(span)
            val end = builder.getSpanEnd(span)
            builder.removeSpan(span)
            builder.setSpan(object : URLSpan(span.url) {
                override fun onClick(widget: android.view.View) {
                    store.dispatch(ConversationAction.HandleLinkClick(url, emptyMap()))
                }
            }, start, end, 0)
        }
        text = builder
        movementMethod = LinkMovementMethod.getInstance()
    }

    private inner class ThreadAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val items = mutableListOf<ConversationListItem>()

        fun submit(list: List<ConversationListItem>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        fun append(list: List<ConversationListItem>) {
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun getItemViewType(position: Int) = if (items[position] is ConversationListItem.Thread) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == 0) {
                ThreadHolder(ThreadBinding.bind(inflater.inflate(R_LAYOUT_THREAD, parent, false)))
            } else {
                OlderHolder(DividerShowMoreBinding.bind(inflater.inflate(R_LAYOUT_SHOW_MORE, parent, false)))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (val item = items[position]) {
                is ConversationListItem.Thread -> (holder as ThreadHolder).bind(item.item)
                is ConversationListItem.OlderThreads -> (holder as OlderHolder).bind(position, item)
            }
        }

        inner class ThreadHolder(private val thread: ThreadBinding) : RecyclerView.ViewHolder(thread.root) {
            fun bind(item: ThreadItem) {
                thread.threadBody.bindHtml(item.body)
                thread.threadDate.text = item.createdAt
                thread.unreadIndicator.setVisible(!item.seen)
                when (val author = item.threadAuthor) {
                    is ThreadAuthor.Self -> {
                        thread.ownerLabel.text = strings.you()
                        thread.ownerImage.hide()
                    }
                    is ThreadAuthor.Other -> {
                        thread.ownerLabel.text = author.name.orEmpty()
                        thread.ownerImage.renderAvatarOrInitials(author.initials, author.image)
                        thread.ownerImage.show()
                    }
                    is ThreadAuthor.None -> thread.ownerImage.hide()
                }
                thread.attachmentsContainer.removeAllViews()
                item.attachments.forEach { attachment ->
                    val row = AttachmentBinding.bind(
                        LayoutInflater.from(thread.root.context).inflate(R_LAYOUT_ATTACHMENT, thread.attachmentsContainer, false)
                    )
                    row.attachmentName.text = attachment.filename
                    row.downloadingLoader.hide()
                    row.root.setOnClickListener {
                        row.downloadingLoader.show()
                        store.dispatch(ConversationAction.DownloadAttachment(item.id, attachment))
                    }
                    thread.attachmentsContainer.addView(row.root)
                }
            }
        }

        inner class OlderHolder(private val divider: DividerShowMoreBinding) : RecyclerView.ViewHolder(divider.root) {
            fun bind(position: Int, older: ConversationListItem.OlderThreads) {
                divider.showMore.text = strings.showMore()
                divider.showMore.setOnClickListener {
                    items.removeAt(position)
                    items.addAll(position, older.threads)
                    notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        private const val EXTRA_CONVERSATION_ID = "com.melvinia.beacon.ui.EXTRA_CONVERSATION_ID"
        private val R_LAYOUT_THREAD = com.melvinia.beacon.ui.R.layout.hs_beacon_item_thread
        private val R_LAYOUT_SHOW_MORE = com.melvinia.beacon.ui.R.layout.hs_beacon_item_divider_show_more
        private val R_LAYOUT_ATTACHMENT = com.melvinia.beacon.ui.R.layout.hs_beacon_item_attachment

        fun newIntent(context: Context, conversationId: String): Intent =
            Intent(context, ConversationActivity::class.java).putExtra(EXTRA_CONVERSATION_ID, conversationId)
    }
}
