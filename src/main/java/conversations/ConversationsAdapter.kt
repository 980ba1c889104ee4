/*
 * Renders conversation previews in a paging list. The adapter inflates one row layout per holder
 * and passes clicks on non-null items to the caller. The holder fills in the subject, latest
 * reply, reply count, agent names and unread dot from each preview. Several bind steps touch the
 * same views, so the order inside bind decides what ends up visible. In particular, the received
 * label is hidden by the last-thread step and may be shown again by the first-thread step.
 */
package conversations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ThreadItemBinding
import app.model.toAgentUi
import app.model.AgentsUi
import app.resources.BeaconStrings
import beacon.list.LoadMoreListAdapter
import beacon.ui.ext.hide
import beacon.ui.ext.setDebouncedClick
import beacon.ui.ext.setVisible
import beacon.ui.ext.show
import com.melvinia.beacon.internal.data.extensions.relativeTime
import com.melvinia.beacon.internal.domain.model.ConversationPreviewApi
import com.melvinia.beacon.internal.domain.model.ConversationThreadPreviewApi
import com.melvinia.beacon.internal.domain.model.PreviousMessageCreatedBy
import com.melvinia.beacon.internal.presentation.common.widget.AgentsView
import com.melvinia.beacon.internal.presentation.extensions.fromHtml
import com.melvinia.beacon.ui.R

/**
 * Presents a list of [ConversationPreviewApi] items.
 *
 * [ConversationViewHolder] binds the UI to the domain model.
 * [ConversationPreviewDiff] provides the necessary tools to [DiffUtil].
 */
internal class ConversationsAdapter(
    onItemClick: (ConversationPreviewApi) -> Unit,
    private val stringResolver: BeaconStrings
) : LoadMoreListAdapter<ConversationPreviewApi>(
    diffUtil = ConversationPreviewDiff.callback,
    onItemClick = { it?.let(onItemClick) }
) {

    // Every holder gets the same string resolver, which supplies the header labels and the text
    // passed to relativeTime.
    override fun createItemHolder(parent: ViewGroup, viewType: Int): ConversationViewHolder {
        val rootView = LayoutInflater.from(parent.context)
            .inflate(R.layout.hs_beacon_item_conversations, parent, false)
        return ConversationViewHolder(rootView, stringResolver)
    }

    class ConversationViewHolder(
        val containerView: View,
        private val stringResolver: BeaconStrings
    ) : ItemHolder<ConversationPreviewApi>(containerView) {

        private val binding = ThreadItemBinding.bind(containerView)

        /**
         * This runs once per holder rather than on each bind, so recycled rows keep the simple
         * participant layout with a 0.2 scale.
         */
        init {
            binding.participants.setConfig(
                AgentsView.Config.SimpleMode(
                    avatarSize = R.dimen.hs_beacon_conversations_participants_size,
                    scale = 0.2f
                )
            )
        }

        /**
         * Order matters here. bindLastThread hides itemReceived, and bindFirstThread runs later to
         * set its final visibility. bindThreadCount may hide the unread dot, but
         * bindUnreadIndicator runs after it and decides for good. The click listener is set on
         * every bind so that it refers to the item currently shown.
         */
        override fun bind(item: ConversationPreviewApi?, itemClick: (ConversationPreviewApi) -> Unit) {
            item ?: return
            bindHeader()
            bindSubject(item)
            bindLastThread(item)
            bindThreadCount(item)
            bindAgents(item)
            bindFirstThread(item)
            bindUnreadIndicator(item)
            binding.itemRoot.setDebouncedClick { view: View ->
                itemClick(item)
            }
        }

        private fun bindHeader() {
            // Joins the two resolved strings as "<first>. <second>". The text is the same for
            // every row; only its visibility changes per item.
            val itemReceived = "${stringResolver.receivedReply()}. ${stringResolver.waitingForAnswer()}"
            binding.itemReceived.text = itemReceived
            binding.lastUpdatedLabel.text = stringResolver.lastUpdated()
        }

        fun bindSubject(api: ConversationPreviewApi) {
            // A null subject makes the safe call yield null, which is not false, so the first
            // thread's HTML preview is used. A blank subject such as "  " falls back the same way,
            // and an empty string is shown when there is no preview at all.
            binding.firstThread.text =
                if (api.subject?.isNullOrBlank() == false) api.subject
                else api.firstThread?.preview?.fromHtml() ?: ""
        }

        fun bindReceivedStatus(api: ConversationPreviewApi) {
            // With no last thread or no author, the label is shown. This is reached only from
            // bindCreatedBy, when the first thread's author is self and a last thread exists.
            binding.itemReceived.setVisible(api.lastThread?.createdBy?.isSelf ?: true)
        }

        fun bindLastThread(api: ConversationPreviewApi) {
            val thread = api.lastThread

            if (thread != null) {
                binding.itemReceived.hide()
                binding.lastThread.show()
                binding.infoLayout.show()

                // bindPreview may hide lastThread again right after the show above, when the last
                // message has no author or was written by self.
                bindPreview(thread)
                // The leading space separates the time from the lastUpdated label, and the justNow
                // string is handed to relativeTime.
                binding.lastUpdated.text = " ${thread.createdAt.relativeTime(stringResolver.justNow())}"
            } else {
                binding.infoLayout.hide()
                binding.lastThread.hide()
            }
        }

        fun bindFirstThread(api: ConversationPreviewApi) {
            val firstThread = api.firstThread
            val createdBy = firstThread?.createdBy
            if (createdBy != null) {
                bindCreatedBy(createdBy, api)
            } else {
                binding.itemReceived.hide()
            }
        }

        fun bindThreadCount(api: ConversationPreviewApi) {
            // The count is shown only when there is a last thread; otherwise both the count and
            // the unread dot are hidden.
            if (api.lastThread != null) {
                binding.totalThreads.text = "${api.threadCount}"
                binding.totalThreads.show()
            } else {
                binding.totalThreads.hide()
                binding.unreadIndicator.hide()
            }
        }

        fun bindUnreadIndicator(api: ConversationPreviewApi) {
            val thread = api.lastThread
            // The dot appears only when the last message came from someone other than self and
            // customerViewed is exactly false. A null customerViewed hides it.
            if (thread != null && thread.createdBy != null && thread.createdBy?.isSelf == false) {
                binding.unreadIndicator.setVisible(thread.customerViewed == false)
            } else {
                binding.unreadIndicator.hide()
            }
        }

        fun bindPreview(api: ConversationThreadPreviewApi) {
            val createdBy = api.createdBy
            // Only messages from others get a preview line; self-authored or unattributed messages
            // leave the line hidden.
            if (createdBy != null && !createdBy.isSelf) {
                binding.lastThread.text = api.preview
                binding.lastThread.show()
            } else {
                binding.lastThread.hide()
            }
        }

        private fun bindAgents(api: ConversationPreviewApi) {
            val agentsUi = api.agents.map {
                it.toAgentUi()
            }

            // Each agent from the preview is shown by name, with avatars hidden.
            binding.participants.renderAgents(
                AgentsUi(agentsUi),
                hideName = false,
                hideAvatar = true
            )
        }

        fun bindCreatedBy(by: PreviousMessageCreatedBy, api: ConversationPreviewApi) {
            // For example, a self-authored first thread with no last thread shows the label. With
            // a last thread present, visibility follows the last thread's author via
            // bindReceivedStatus. Any other author hides the label.
            when {
                by.isSelf && api.lastThread == null -> binding.itemReceived.show()
                by.isSelf -> bindReceivedStatus(api)
                else -> binding.itemReceived.hide()
            }
        }
    }
}
