/*
 * Turns conversation actions into view states and one-off view events for the conversation screen.
 * reduce hands each action to a private step. Loads run in scope: a Loading or LoadingMore state
 * is posted on uiContext, the use case runs on ioContext, and the result is posted afterwards. API
 * threads and chat transcripts become ThreadItems sorted newest first. These are laid out as list
 * items, and older threads are collapsed behind an OlderThreads entry when the conversation is
 * long. loadConversation stores conversationId, and markAsRead and onResume read it later.
 */
package com.melvinia.beacon.internal.presentation.ui.conversation

import androidx.lifecycle.LifecycleOwner
import app.resources.CustomTabLauncher
import app.strings.LinkRouter
import com.melvinia.beacon.internal.domain.model.BeaconAgent
import com.melvinia.beacon.internal.domain.model.BeaconAttachment
import com.melvinia.beacon.internal.domain.model.ConversationApi
import com.melvinia.beacon.internal.domain.model.ConversationThread
import com.melvinia.beacon.internal.domain.model.ConversationThreadPreviewApi
import com.melvinia.beacon.internal.domain.model.ConversationType
import com.melvinia.beacon.internal.domain.model.Page
import com.melvinia.beacon.internal.domain.model.ThreadInfo
import com.melvinia.beacon.internal.domain.model.TranscriptEvent
import com.melvinia.beacon.internal.presentation.extensions.formatForConversationTitle
import com.melvinia.beacon.internal.presentation.mvi.legacy.BaseBeaconViewStateReducer
import com.melvinia.beacon.internal.presentation.mvi.legacy.BeaconViewState
import com.melvinia.beacon.internal.presentation.mvi.legacy.ViewState
import com.melvinia.beacon.internal.presentation.mvi.legacy.BeaconViewState.Idle
import com.melvinia.beacon.internal.presentation.mvi.legacy.BeaconViewState.LoadMoreFailed
import com.melvinia.beacon.internal.presentation.mvi.legacy.BeaconViewState.Loading
import com.melvinia.beacon.internal.presentation.mvi.legacy.BeaconViewState.LoadingMore
import com.melvinia.beacon.internal.presentation.ui.conversation.ConversationViewState.DownloadFailed
import com.melvinia.beacon.internal.presentation.ui.conversation.ConversationViewState.DownloadReady
import com.melvinia.beacon.internal.presentation.ui.conversation.ConversationViewState.DownloadStarted
import com.melvinia.beacon.internal.presentation.ui.conversation.ConversationViewState.HideOlderThreads
import com.melvinia.beacon.internal.presentation.ui.conversation.ConversationViewState.LinkError
import com.melvinia.beacon.internal.presentation.ui.conversation.ConversationViewState.LinkOpened
import com.melvinia.beacon.internal.presentation.ui.conversation.ConversationViewState.ShowOlderThreads
import viewdata.ConversationViewData
import viewdata.ThreadAuthor
import viewdata.ThreadItem
import conversationmvi.ConversationAction.DownloadAttachment
import conversationmvi.ConversationAction.HandleLinkClick
import conversationmvi.ConversationAction.LoadConversation
import conversationmvi.ConversationAction.LoadThreadPage
import conversationmvi.ConversationAction.MarkAsRead
import conversationmvi.ConversationAction.Refresh
import conversationmvi.ConversationState.LoadFailed
import conversationmvi.ConversationState.Loaded
import conversationmvi.ConversationState.ThreadPageLoaded
import beaconaction.BeaconAction
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import attachmentdownload.DownloadThreadAttachmentUseCase
import usecase.ClearConversationNotificationUseCase
import usecase.ConversationResult
import usecase.GetConversationThreadsUseCase
import usecase.GetConversationUseCase
import usecase.MarkConversationThreadAsReadUseCase
import usecase.ThreadPageResult

/**
 * uiContext and ioContext default to the Main and IO dispatchers and can be replaced through the
 * constructor.
 */
internal class ConversationReducer(
    private val getConversationUseCase: GetConversationUseCase,
    private val getConversationThreadsUseCase: GetConversationThreadsUseCase,
    private val markConversationThreadAsReadUseCase: MarkConversationThreadAsReadUseCase,
    private val downloadThreadAttachmentUseCase: DownloadThreadAttachmentUseCase,
    private val clearConversationNotificationUseCase: ClearConversationNotificationUseCase,
    private val externalLinkHandler: CustomTabLauncher,
    private val openLinkUseCase: LinkRouter,
    private val uiContext: CoroutineContext = Dispatchers.Main,
    private val ioContext: CoroutineContext = Dispatchers.IO
) : BaseBeaconViewStateReducer() {

    /**
     * The handler is given this reducer, so any uncaught exception from scope ends up posted here
     * as GenericError.
     */
    private val exceptionHandler = ConversationErrorHandler(this)
    /**
     * Jobs in this scope are tied to no lifecycle, and each one carries exceptionHandler.
     */
    private val scope = GlobalScope + exceptionHandler

    /**
     * Set only by a LoadConversation job. markAsRead reads it with no check, so LoadConversation
     * must run first; onResume guards with isInitialized.
     */
    lateinit var conversationId: String

    /**
     * Refresh only sends the HideOlderThreads event, and any unlisted action posts Idle.
     */
    override fun reduce(action: BeaconAction, previousState: ViewState) {
        when (action) {
            is LoadConversation -> loadConversation(action.conversationId)
            is LoadThreadPage -> loadThreadPage(action.conversationId, action.page)
            is HandleLinkClick -> handleLinkResult(action.url, action.params)
            is MarkAsRead -> markAsRead(action.threadId)
            is DownloadAttachment -> downloadAttachment(action.threadId, action.attachment)
            is Refresh -> sendViewEvent(HideOlderThreads)
            else -> postViewState(Idle)
        }
    }

    private fun loadThreadPage(conversationId: String, page: Int) {
        scope.launch(uiContext) {
            postViewState(LoadingMore)

            val newViewState = withContext(ioContext) {
                when (val result = getConversationThreadsUseCase.getConversationThreads(conversationId, page)) {
                    is ThreadPageResult.Success -> {
                        // mapThreads marks its first item as latest; every item of a further page
                        // is reset to isLatest = false, so only the initial load shows a latest
                        // item. With no preview, buildItems takes the flat branch and posts
                        // HideOlderThreads.
                        val items = buildItems(mapThreads(result.threadPage.items).map { it.copy(isLatest = false) })
                        // The page number comes from the use case result rather than from the
                        // requested page argument.
                        ThreadPageLoaded(items,result.page)
                    }

                    is ThreadPageResult.Failure -> {
                        LoadMoreFailed(result.error)
                    }
                }
            }

            postViewState(newViewState)
        }
    }

    private fun loadConversation(conversationId: String) {
        scope.launch(uiContext) {
            // The id is stored inside the launched job, so it is only set once the job starts on
            // uiContext.
            this@ConversationReducer.conversationId = conversationId
            // The notification is cleared before the fetch, so it is cleared even when the load
            // then fails.
            clearConversationNotificationUseCase.markRead(this@ConversationReducer.conversationId)
            postViewState(Loading)

            val newViewState = withContext(ioContext) {
                when (val result = getConversationUseCase.getConversation(conversationId)) {
                    is ConversationResult.Success -> Loaded(
                        toConversationViewData(
                            result.conversation,
                            result.isCached
                        )
                    )

                    is ConversationResult.Failure -> LoadFailed(result.error)
                }
            }

            postViewState(newViewState)
        }
    }

    private fun markAsRead(threadId: String) {
        // Nothing is posted on success; a thrown exception reaches exceptionHandler and becomes
        // GenericError.
        scope.launch(ioContext) {
            markConversationThreadAsReadUseCase.markThreadAsRead(conversationId, threadId)
        }
    }

    /**
     * DownloadStarted is posted at once on the caller's thread, before the download job starts.
     */
    fun downloadAttachment(threadId: String, attachment: BeaconAttachment) {
        postViewState(DownloadStarted(attachment.filename))

        scope.launch(ioContext) {
            // runCatching keeps download errors inside the job, so they become DownloadFailed with
            // the filename instead of reaching exceptionHandler.
            kotlin.runCatching {
                downloadThreadAttachmentUseCase.downloadAttachment(threadId, attachment)
                    .also { postViewState(DownloadReady(it)) }
            }
                .onFailure {
                    postViewState(DownloadFailed(attachment.filename))
                }
        }
    }

    private fun handleLinkResult(url: String, params: Map<String, String?>?) {
        // Null params give an empty map, and entries with null values are dropped; for example
        // {"a" to "x", "b" to null} becomes {"a" to "x"}.
        val linkedArticleUrls = params.orEmpty().mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
        // An article becomes a LinkOpened event, an external link is opened directly in a custom
        // tab with no view state, and NoLink sends LinkError.
        when (val result = openLinkUseCase.resolve(url, linkedArticleUrls)) {
            is LinkRouter.LinkAction.LoadArticle -> {
                sendViewEvent(LinkOpened(result.articleId))
            }

            is LinkRouter.LinkAction.LoadExternalLink -> {
                externalLinkHandler.openUrl(result.url)
            }

            is LinkRouter.LinkAction.NoLink -> sendViewEvent(LinkError)
        }
    }

    private fun toConversationViewData(
        conversationApi: ConversationApi,
        isCached: Boolean
    ): ConversationViewData {

        // The thread info's date is the first thread's creation time, formatted the same way as
        // the fallback title.
        val threadInfo = ThreadInfo(
            id = conversationApi.id,
            createdAt = conversationApi.firstThread.createdAt.formatForConversationTitle()
        )

        val conversationThreads = mapThreads(conversationApi.threads)

        // Compares the conversation's total threadCount with the number of threads in this
        // response.
        val hasMorePages = Page.Utils.hasMorePages(
            conversationApi.threadCount,
            conversationApi.threads.size
        )

        // A null or blank subject falls back to the formatted date; for example, a subject of "  "
        // gives the first thread's date as the title.
        val title =
            conversationApi.subject?.takeIf(String::isNotBlank) ?: conversationApi.firstThread.createdAt.formatForConversationTitle()

        return ConversationViewData(
            conversationTitle = title,
            threadInfo = threadInfo,
            threads = buildItems(
                conversationThreads,
                conversationApi.firstThread,
                conversationApi.threadCount
            ),
            isCached = isCached,
            hasMorePages = hasMorePages,
            linkedArticleIds = conversationApi.linkedArticleIds
        )
    }

    /**
     * Threads are sorted newest first. A MESSAGE gives one item, and a CHAT gives one item per
     * transcript event, newest first, each carrying the chat thread's id. A chat with no
     * transcript, and any other type, adds nothing.
     */
    private fun mapThreads(threads: List<ConversationThread>): List<ThreadItem> {
        val items = mutableListOf<ThreadItem>()

        threads.sortedWith(ThreadCreatedAtComparator()).forEach { thread ->
            when (thread.type) {
                ConversationType.MESSAGE -> items.add(thread.toThreadItem())
                ConversationType.CHAT -> {
                    // return@forEach skips only this thread and moves on to the next one.
                    val transcript = thread.transcript ?: return@forEach
                    val agents = transcript.agents

                    transcript.events.sortedWith(TranscriptEventCreatedAtComparator())
                        .forEach { event ->
                            items.add(event.toEventItem(thread.id, agents))
                        }
                }
                else -> { }
            }
        }

        // the first item is the newest one
        if (items.isNotEmpty()) {
            // Only index 0 is marked; for a chat it is the newest event of the newest thread.
            items[0] = items[0].copy(isLatest = true)
        }

        return items
    }

    private fun buildItems(
        threads: List<ThreadItem>,
        preview: ConversationThreadPreviewApi? = null,
        totalThreadCount: Int = 0
    ): List<ConversationListItem> {
        // threads holds items, which may include chat events, so either the item count or the
        // API's threadCount can be the larger value.
        val fullCount = max(threads.size, totalThreadCount)
        val items = mutableListOf<ConversationListItem>()
        // When there is no preview or fewer than 20 entries, the list stays flat. Each call also
        // posts Hide or ShowOlderThreads as a view state. For example, a preview with threadCount
        // 25 and 10 items shows items 0–4, puts items 5–9 in OlderThreads, then adds the preview.
        if (preview == null || fullCount < 20) {
            postViewState(HideOlderThreads)
            threads.forEach { items.add(ConversationListItem.Thread(it)) }
        } else {
            postViewState(ShowOlderThreads)
            // the five newest threads, then the older ones collapsed, then the first thread
            val olderItems = mutableListOf<ConversationListItem.Thread>()
            threads.map { ConversationListItem.Thread(it) }.forEachIndexed { index, item ->
                if (index < 5) items.add(item) else olderItems.add(item)
            }

            // OlderThreads is added even when empty, for example with 4 items but a threadCount of
            // 20.
            items.add(ConversationListItem.OlderThreads(olderItems))
            // The first thread's preview always closes the collapsed list as its oldest entry.
            items.add(ConversationListItem.Thread(preview.toPreviewItem()))
        }

        return items
    }

    /**
     * A null createdBy gives None, an isSelf creator gives Self, and anyone else gives Other with
     * name, initials and image.
     */
    private fun ConversationThread.toThreadItem(): ThreadItem {
        val createdBy = this.createdBy
        val threadAuthor = when {
            createdBy == null -> ThreadAuthor.None
            createdBy.isSelf -> ThreadAuthor.Self
            else -> ThreadAuthor.Other(
                name = createdBy.name,
                initials = createdBy.initials,
                image = createdBy.image
            )
        }
        return ThreadItem(
            id = this.id,
            body = this.body,
            threadAuthor = threadAuthor,
            createdAt = this.createdAt,
            attachments = this.attachments,
            // own threads always count as seen
            seen = if (threadAuthor != ThreadAuthor.Self) this.customerViewed else true
        )
    }

    /**
     * The preview item has a null id mapped to an empty string, the preview text as its body, no
     * attachments, and always counts as seen.
     */
    private fun ConversationThreadPreviewApi.toPreviewItem(): ThreadItem {
        val createdBy = this.createdBy
        val threadAuthor = when {
            createdBy == null -> ThreadAuthor.None
            createdBy.isSelf -> ThreadAuthor.Self
            else -> ThreadAuthor.Other(
                name = createdBy.name,
                initials = createdBy.initials,
                image = createdBy.image
            )
        }
        return ThreadItem(
            id = this.id.orEmpty(),
            body = this.preview,
            threadAuthor = threadAuthor,
            createdAt = this.createdAt,
            attachments = emptyList(),
            seen = true
        )
    }

    /**
     * Every event in a transcript gets the same thread id, so several items can share one id, and
     * all of them count as seen.
     */
    private fun TranscriptEvent.toEventItem(
        id: String,
        agents: List<BeaconAgent>
    ): ThreadItem {
        return ThreadItem(
            id = id,
            body = this.body,
            threadAuthor = this.toThreadAuthor(agents),
            createdAt = this.createdAt,
            attachments = this.attachments,
            seen = true
        )
    }

    private fun TranscriptEvent.toThreadAuthor(
        agents: List<BeaconAgent>
    ): ThreadAuthor {
        // A non-self author is matched by id among the transcript's agents. If no agent matches,
        // !! throws a NullPointerException inside mapThreads, which fails the surrounding load and
        // reaches exceptionHandler.
        if (this.author.isSelf.not()) {
            val transcriptAgent = agents.firstOrNull { it.id == this.author.id }!!
            return ThreadAuthor.Other(
                name = transcriptAgent.name,
                initials = transcriptAgent.initials,
                image = transcriptAgent.image
            )
        }
        return ThreadAuthor.Self
    }

    /**
     * The isInitialized guard skips the call until a LoadConversation job has stored
     * conversationId.
     */
    override fun onResume(owner: LifecycleOwner) {
        // clear the conversation notification again once the screen is back
        if (::conversationId.isInitialized) {
            clearConversationNotificationUseCase.markRead(conversationId)
        }
    }

    companion object
}
